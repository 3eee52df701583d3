/*
 * Runs the team-building screen. initialize builds a CreateTeamViewModel, reads a feature flag and
 * the flow state, and loads squad data from AppSession on an io thread. onTeamLoaded then fills
 * the model on the main thread with player rows, player-type tabs and team stats. Taps on player
 * rows, category tabs and sort headers arrive through the three listener interfaces. They send
 * analytics events and request new data, and the results rebind the same tabs and stats. The model
 * and the teamId, clonedFrom, callFrom, teamCode and featureEnabled fields are written by
 * initialize and onTeamLoaded and read by the later handlers. Errors are mapped by the session and
 * posted, and any throwable escaping a method is rethrown unchecked through sneakyThrow.
 */
package app.databinding;

import android.databinding.ObservableList;
import android.databinding.ObservableArrayList;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.MatchesDetails;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Model.TeamPreviewDataResponse;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortHeaderType;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortHeaderVM;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;
import com.app.dream11.TeamSelection.CreateTeam.PlayerTypeVM;
import com.app.dream11.Utils.FlowStates;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import de.greenrobot.event.EventBus;

/**
 * Holds one CreateTeamViewModel at a time and answers its callbacks. Every public entry point
 * wraps its body so that checked throwables from session calls leave as unchecked ones.
 */
public class CreateTeamPresenter extends BasePresenter
  implements PlayerActionListener, PlayerTypeListener, SortHeaderListener
{
  // Its methods are looked up by name on the class that ReflectionLoader resolves.
  private AppSession gateway;
  /**
   * Stays -1 until a flow state carries a "clonedFrom" extra. It is passed to the squad load and
   * copied into the special-player-selection flow state.
   */
  private int clonedFrom = -1;
  /**
   * Read from the flow state without a containsKey check, so it is null when the extra is absent.
   * It is forwarded as-is into later flow states.
   */
  private String callFrom;
  /**
   * Gate for refreshPlayerEligibility. It is set once per initialize from a boolean session call,
   * before any squad result can arrive.
   */
  private boolean featureEnabled = false;
  /**
   * Set from the squad's match title in onTeamLoaded. It is the key for the eligibility query, and
   * the tab whose title equals it is marked selected.
   */
  private String teamCode;
  /**
   * Replaced by every initialize call. The lambdas read this field when they run, not the model
   * that existed when they were created.
   */
  private CreateTeamViewModel model;
  /**
   * Shared by the squad loads of initialize and refreshPlayers. Unlike handleError, it also clears
   * the progress flag before posting the mapped error.
   */
  private Consumer<Throwable> errorConsumer = new ErrorHandlerCallback();
  /**
   * Must be set through setListener before the first squad load completes. onTeamLoaded calls it
   * without a null check when its flag is true.
   */
  private Listeners.OnModelReadyListener listener;
  /**
   * Defaults to 1 when the flow state has no "teamId". It also becomes the model's page.
   */
  private int teamId = 1;

  /**
   * Static accessor that lets the inner ErrorHandlerCallback reach the private session field.
   */
  static AppSession gatewayOf(CreateTeamPresenter paramCreateTeamPresenter)
  {
    return paramCreateTeamPresenter.gateway;
  }

  /**
   * Each call rebuilds the model and restarts the loads through initialize, rather than returning
   * the existing model.
   */
  @Override
  public Object createValue()
  {
    return initialize();
  }

  /**
   * Stores only the session. initialize must run before any handler that touches model, because
   * model stays null until then.
   */
  public CreateTeamPresenter(AppSession paramAppSession)
  {
    this.gateway = paramAppSession;
  }

  /**
   * Hands back the session's observable unsubscribed, so the caller decides the threading.
   */
  public Observable<GameConfig> fetchActiveGameConfigs()
  {
    try
    {
      AppSession localAppSession = this.gateway;
      try
      {
        return (Observable)localAppSession.getActiveGameConfigs();
      }
      catch (Throwable localThrowable)
      {
        // Reflective invoke wraps the real failure in an exception whose cause is that failure, so
        // the cause is rethrown when present. A direct call's exception is also replaced by its
        // cause if it has one.
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
    }
    catch (Throwable undeclared)
    {
      // sneakyThrow never returns. Writing throw in front of it only tells the compiler that this
      // path ends.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds a fresh view model and starts the squad load. The order matters: the model must exist
   * before any subscription can call back into it, and featureEnabled must be read before
   * onTeamLoaded calls refreshPlayerEligibility(). Each call replaces this.model, disposes the
   * subscriptions of the call before and starts new ones.
   */
  public CreateTeamViewModel initialize()
  {
    try
    {
      // Disposing first stops a squad load from an earlier call from writing into the model
      // created on the next line, because the callbacks read this.model when they fire.
      disposeAll();
      this.model = new CreateTeamViewModel();
      AppSession localAppSession1 = this.gateway;
      boolean bool;
      try
      {
        // Calls a no-arg boolean method, found by name on the class ClassResolver returns, against
        // the session.
        bool = ((Boolean)((Class)ClassResolver.resolve(0, 4, '\0')).getMethod("\u02ce", null).invoke(localAppSession1, null)).booleanValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      this.featureEnabled = bool;
      PlayerSortHeaderVM localPlayerSortHeaderVM = new PlayerSortHeaderVM();
      localPlayerSortHeaderVM.setListener(this);
      // The first load is sorted by credit in descending order.
      localPlayerSortHeaderVM.setSortOrder(PlayerSortHeaderType.CREDIT, PlayerSortType.DOWN);
      this.model.setSortHeader(localPlayerSortHeaderVM);
      this.model.setPlayerListener(this);
      // saveEnabled doubles as the open/closed flag of the preview panel that openPanel sets. It
      // starts closed.
      this.model.setSaveEnabled(false);
      // With no flow state, the session's stored one is adopted. Otherwise the presenter's own
      // state is pushed to the session, so both hold the same object before the extras are read.
      if (this.flowState == null)
      {
        AppSession localAppSession2 = this.gateway;
        FlowState localFlowState;
        try
        {
          localFlowState = (FlowState)localAppSession2.getCreateTeamFlowState();
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        this.flowState = localFlowState;
      }
      else
      {
        AppSession localAppSession2 = this.gateway;
        FlowState localFlowState = this.flowState;
        try
        {
          localAppSession2.setCreateTeamFlowState(localFlowState);
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
      }
      // Absent keys leave teamId and clonedFrom at their previous values, so a second initialize
      // with a sparser flow state keeps the numbers from the first.
      if (this.flowState.containsKey("teamId"))
        this.teamId = ((Integer)this.flowState.getExtra("teamId")).intValue();
      if (this.flowState.containsKey("clonedFrom"))
        this.clonedFrom = ((Integer)this.flowState.getExtra("clonedFrom")).intValue();
      this.callFrom = ((String)this.flowState.getExtra("callFrom"));
      this.model.setPage(this.teamId);
      // Set to false here and to true in onTeamLoaded once the data is bound.
      this.model.setShowProgress(Boolean.valueOf(false));
      // Reads the header just built, so on this path the pair is always CREDIT with DOWN.
      PlayerSortHeaderType localPlayerSortHeaderType = this.model.getSortHeader().getType();
      AppSession localAppSession3 = this.gateway;
      PlayerSortType localPlayerSortType = localPlayerSortHeaderVM.getSortOrder(localPlayerSortHeaderType);
      // The current time in milliseconds goes to the load along with the sort pair and the two
      // ids.
      long l = new Date().getTime();
      int i = this.teamId;
      int j = this.clonedFrom;
      Observable<SquadData> localObservable;
      try
      {
        // Five-argument squad load, found by name and parameter types on the resolved class and
        // invoked on the session.
        localObservable = (Observable<SquadData>)((Class)ClassResolver.resolve(0, 4, '\0')).getMethod("\u02ce", PlayerSortHeaderType.class, PlayerSortType.class, long.class, int.class, int.class).invoke(localAppSession3, new Object[] { localPlayerSortHeaderType, localPlayerSortType, Long.valueOf(l), Integer.valueOf(i), Integer.valueOf(j) });
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      // doOnSubscribe posts true when the load starts. onTeamLoaded or ErrorHandlerCallback posts
      // false, so every path clears the flag. Passing true makes onTeamLoaded notify the listener,
      // and adding the disposable lets the next initialize cancel the load.
      getDisposables().add(localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> postBoolean(true))
        .subscribe(paramSquadData -> onTeamLoaded(paramSquadData, true), this.errorConsumer));
      AppSession localAppSession4 = this.gateway;
      Observable<FeatureUpdate> localUpdates;
      try
      {
        localUpdates = (Observable<FeatureUpdate>)localAppSession4.subscribeFeatureUpdate();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      // Feature updates follow the same io-to-main path and are disposed with the squad load on
      // the next initialize.
      getDisposables().add(localUpdates.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(paramFeatureUpdate -> onFeatureUpdate(paramFeatureUpdate)));
      return this.model;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs on the main thread for the first load (flag true) and for category or sort reloads (flag
   * false). Each run rebuilds the player list from scratch and rebinds tabs and stats in place.
   */
  private void onTeamLoaded(SquadData paramSquadData, boolean paramBoolean)
  {
    // Pairs with the true posted by doOnSubscribe in initialize. Reloads from refreshPlayers post
    // no true but still post this false.
    postBoolean(false);
    showConfirmDialog(paramSquadData.getSquadInfo());
    // The round info is tagged with the TEAM_CREATE caller before it is broadcast. Because the
    // model holds the same object, the tag is visible there too.
    if (paramSquadData.getRoundInfo() != null)
    {
      RoundInfo localRoundInfo = paramSquadData.getRoundInfo();
      this.model.setRoundInfo(localRoundInfo);
      localRoundInfo.setCallFrom(AppConstants.CALLFROM.TEAM_CREATE.name());
      EventBus.getDefault().post(localRoundInfo);
    }
    // Stored before the list is built, so refreshPlayerEligibility below queries with this load's
    // title.
    this.teamCode = paramSquadData.getMatchTitle();
    this.model.setShowProgress(Boolean.valueOf(true));
    this.model.setTitle(paramSquadData.getLabel());
    // A new list each time, so earlier PlayerVM objects, and any state set on them, are dropped on
    // every reload.
    ObservableList<PlayerVM> localItemList = new ObservableArrayList<>();
    for (PlayersBean localPlayersBean : paramSquadData.getPlayingPlayers())
    {
      localItemList.add(toPlayerItem(localPlayersBean, paramSquadData.getRoundInfo()));
    }
    this.model.setPlayers(localItemList);
    // Only the load started by initialize notifies the listener. Sort and category reloads update
    // the model silently.
    if (paramBoolean)
      this.listener.onModelReady((CreateTeamViewModel)getValue());
    // The match title is passed as the title to mark selected, and the squad info supplies the
    // team totals used for each tab's count state.
    bindPlayerTypes(paramSquadData.getSquadGroups(), paramSquadData.getSquadInfo(), paramSquadData.getMatchTitle());
    updateTeamStats(paramSquadData.getSquadInfo());
    // Resets the Crashlytics key "diffSaveTeam" to an empty value after every load.
    com.crashlytics.android.Crashlytics.setString("diffSaveTeam", "");
    // Runs last, so the visibility it sets from its query replaces the visibility toPlayerItem
    // copied from each bean.
    refreshPlayerEligibility();
  }

  /**
   * Maps one PlayersBean to a row. The row's setter names differ from the bean fields they
   * receive, and the code that reads the rows relies on that exact mapping.
   */
  private PlayerVM toPlayerItem(PlayersBean paramPlayersBean, RoundInfo paramRoundInfo)
  {
    try
    {
      PlayerVM localPlayerVM = new PlayerVM();
      localPlayerVM.setImageUrl(paramPlayersBean.getjerseyColor());
      localPlayerVM.setCredits(paramPlayersBean.getSquadPlayerImage());
      localPlayerVM.setVisible(paramPlayersBean.isPlayerEligibleForSelection());
      localPlayerVM.setPlayerName(paramPlayersBean.getSquadPlayerName());
      localPlayerVM.setShortName(paramPlayersBean.getSquadName());
      localPlayerVM.setTeamName("| " + AppUtils.formatNumberPlain(paramPlayersBean.getTotalPoints()) + " Points");
      localPlayerVM.setSubtitle(paramPlayersBean.getSquadName());
      localPlayerVM.setPosition(AppUtils.formatNumberPlain(paramPlayersBean.getPlayerPrice()));
      // True only when round info exists and its showPlayerImages value is 1. onPlayerRemoved
      // later sends this flag as shouldShowPlayerImage.
      localPlayerVM.setCaptain(Boolean.valueOf((paramRoundInfo != null) && (paramRoundInfo.getShowPlayerImages() == 1)));
      localPlayerVM.setTeam(paramPlayersBean.getSquadPlayerTypeName());
      localPlayerVM.setPlayerId(paramPlayersBean.getPlayerId());
      AppSession localAppSession = this.gateway;
      boolean bool;
      try
      {
        // The session decides whether the player can still be added. The result is kept in the
        // viceCaptain flag, which applyPlayerUpdate and onFeatureUpdate overwrite later.
        bool = ((Boolean)localAppSession.canAddPlayer(paramPlayersBean)).booleanValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localPlayerVM.setViceCaptain(Boolean.valueOf(bool));
      // Compares only the first match in the round. If round info is missing, the match list is
      // empty, or the first team name is null, selected is left untouched.
      if ((paramRoundInfo != null) && AppUtils.isNotEmptyCollection(paramRoundInfo.getMatchInfo()))
      {
        MatchesDetails localMatchesDetails = (MatchesDetails)paramRoundInfo.getMatchInfo().get(0);
        if (localMatchesDetails.getTeamName1() != null)
        {
          String str1 = localMatchesDetails.getTeamName1().trim();
          String str2 = paramPlayersBean.getSquadShortName();
          // Uses the squad short name, or the full squad name when the short name is null or
          // empty, so a team name " IND " trimmed to "IND" matches a short name "IND".
          localPlayerVM.setSelected(str1.equals((str2 == null) || (str2.isEmpty()) ? paramPlayersBean.getSquadName() : str2));
        }
      }
      return localPlayerVM;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Tabs are keyed by each item's subtitle: an existing PlayerTypeVM is reused, otherwise one is
   * created and registered. Repeated calls therefore update the same objects. The index is the
   * item's position in the list, and every tab gets the same team totals.
   */
  private void bindPlayerTypes(List<ScoreItem> paramList, TeamStats paramTeamStats, String paramString)
  {
    int i = 0;
    for (ScoreItem localScoreItem : paramList)
    {
      PlayerTypeVM localPlayerTypeVM;
      if (this.model.containsPlayerType(localScoreItem.getSubtitle()))
      {
        localPlayerTypeVM = this.model.getPlayerType(localScoreItem.getSubtitle());
      }
      else
      {
        localPlayerTypeVM = new PlayerTypeVM();
        this.model.addPlayerType(localScoreItem.getSubtitle(), localPlayerTypeVM);
      }
      bindPlayerType(localPlayerTypeVM, localScoreItem, paramTeamStats.getTotalPoints(), paramTeamStats.getRank(), paramString, i++);
    }
  }

  /**
   * Copies the item's texts and index, makes this presenter the tab's listener, then works out its
   * count state and selection.
   */
  private void bindPlayerType(PlayerTypeVM paramPlayerTypeVM, ScoreItem paramScoreItem, int paramInt1, int paramInt2, String paramString, int paramInt3)
  {
    paramPlayerTypeVM.setTitle(paramScoreItem.getLabel());
    paramPlayerTypeVM.setSubtitle(paramScoreItem.getSubtitle());
    paramPlayerTypeVM.setName(paramScoreItem.getName());
    paramPlayerTypeVM.setIndex(paramInt3);
    paramPlayerTypeVM.setListener(this);
    bindTypeCount(paramPlayerTypeVM, paramScoreItem.getRank(), paramScoreItem.getScore(), paramScoreItem.getTotal(), paramInt1, paramInt2, paramString);
  }

  /**
   * The item's rank is used as both the displayed count and the count given to
   * computeTypeCountState.
   */
  private void bindTypeCount(PlayerTypeVM paramPlayerTypeVM, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, String paramString)
  {
    paramPlayerTypeVM.setCountState(computeTypeCountState(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5));
    paramPlayerTypeVM.setCount(paramInt1);
    // Only a tab whose title equals the given string is selected. Every other tab is explicitly
    // cleared, so the previous selection never survives a rebind.
    if (paramString.equals(paramPlayerTypeVM.getTitle()))
    {
      paramPlayerTypeVM.setSelected(Boolean.valueOf(true));
      return;
    }
    paramPlayerTypeVM.setSelected(Boolean.valueOf(false));
  }

  /**
   * Closes the preview panel and announces it with the "onPanelClosed" string on EventBus, the
   * counterpart of openPanel's "onPanelOpened".
   */
  public void onClear()
  {
    ((CreateTeamViewModel)getValue()).setSaveEnabled(false);
    EventBus.getDefault().post("onPanelClosed");
  }

  /**
   * Disables the model, broadcasts "Team Abandoned", then posts a "backpressed" event, in that
   * order.
   */
  public void onAbandon()
  {
    ((CreateTeamViewModel)getValue()).setEnabled(false);
    EventBus.getDefault().post("Team Abandoned");
    postEvent("backpressed");
  }

  public void hidePanel()
  {
    ((CreateTeamViewModel)getValue()).setEnabled(false);
  }

  /**
   * Returns true when the back press was consumed. An open panel is closed first. Otherwise, a
   * disabled model is re-enabled if the session reports at least one selected player. It returns
   * false when there is no model, when the model is already enabled, or when no player is
   * selected. Example: panel closed, model disabled, 2 players picked gives enabled true and the
   * method returns true.
   */
  public boolean onBackPressed()
  {
    try
    {
      boolean bool = false;
      if (getValue() != null)
      {
        if (((CreateTeamViewModel)getValue()).isSaveEnabled())
        {
          ((CreateTeamViewModel)getValue()).setSaveEnabled(false);
          bool = true;
        }
        else if (!((CreateTeamViewModel)getValue()).isEnabled())
        {
          AppSession localAppSession = this.gateway;
          int i;
          try
          {
            i = localAppSession.getSelectedPlayerCount();
          }
          catch (Throwable localThrowable)
          {
            Throwable localCause = localThrowable.getCause();
            if (localCause != null)
              throw localCause;
            throw localThrowable;
          }
          if (i > 0)
          {
            ((CreateTeamViewModel)getValue()).setEnabled(true);
            bool = true;
          }
        }
      }
      return bool;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Same as the first branch of onBackPressed. It never touches the enabled flag.
   */
  public boolean closeOpenPanel()
  {
    if ((getValue() != null) && (((CreateTeamViewModel)getValue()).isSaveEnabled()))
    {
      ((CreateTeamViewModel)getValue()).setSaveEnabled(false);
      return true;
    }
    return false;
  }

  /**
   * Tracks the tap with round and tour from MatchProvider and the remaining credits. It then
   * either advances the flow when the team is full or tells the user how many players are missing.
   */
  public void onNextTapped()
  {
    try
    {
      NewEvents localNewEvents = new NewEvents("Create Team Next Tapped", EventCategory.$UNKNOWN);
      localNewEvents.addProperty("roundId", Integer.valueOf(MatchProvider.getInstance().getMatchCentreBean().getRoundId()));
      localNewEvents.addProperty("tourId", Integer.valueOf(MatchProvider.getInstance().getMatchCentreBean().getTourId()));
      AppSession localAppSession1 = this.gateway;
      double d;
      try
      {
        d = localAppSession1.getRemainingCredits();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("creditBalance", Double.valueOf(d));
      AppSession localAppSession2 = this.gateway;
      EventTracker[] arrayOfEventTracker = new EventTracker[0];
      try
      {
        localAppSession2.trackEvent(localNewEvents, arrayOfEventTracker);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      // teamFull is set by updateTeamStats when total points equal rank.
      if (((CreateTeamViewModel)getValue()).isTeamFull())
      {
        if (this.flowState != null)
        {
          FlowState localFlowState;
          // The onboarding create-team flow leads to the onboarding special-selection state. Any
          // other flow leads to the normal one, and both carry callFrom, clonedFrom and teamId
          // forward.
          if (this.flowState.getFlowState() == FlowStates.ON_BOARDING_CREATE_TEAM)
            localFlowState = new FlowState(FlowStates.ON_BOARDING_SPECIAL_PLAYER_SELECTION);
          else
            localFlowState = new FlowState(FlowStates.SPECIAL_PLAYER_SELECTION);
          localFlowState.putExtra("callFrom", this.callFrom);
          localFlowState.putExtra("clonedFrom", this.clonedFrom);
          localFlowState.putExtra("teamId", this.teamId);
          postFlowState(localFlowState);
        }
        else
        {
          // With no flow state, a new empty ErrorModel is mapped by the session and posted instead
          // of navigating.
          AppSession localAppSession3 = this.gateway;
          ErrorModel localErrorModel = new ErrorModel();
          ErrorResult localMappedError;
          try
          {
            localMappedError = (ErrorResult)localAppSession3.mapError(localErrorModel);
          }
          catch (Throwable localThrowable)
          {
            Throwable localCause = localThrowable.getCause();
            if (localCause != null)
              throw localCause;
            throw localThrowable;
          }
          postError(localMappedError);
        }
      }
      else
      {
        AppSession localAppSession3 = this.gateway;
        int i;
        try
        {
          // The missing-player count comes from a no-arg int method found by name on the resolved
          // class.
          i = ((Integer)((Class)ClassResolver.resolve(0, 4, '\0')).getMethod("\u02bc", null).invoke(localAppSession3, null)).intValue();
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        // Zero or a negative count posts nothing. A count of 1 gives "Pick 1 more player", and 3
        // gives "Pick 3 more players".
        if (i > 0)
          postErrorMessage("Pick " + i + " more " + (i == 1 ? "player" : "players") + " to complete your TeamForge");
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Opens the player-info flow state for the tapped row, using a Serializable player the session
   * looks up by the row's team and id.
   */
  @Override
  public void onPlayerRemoved(PlayerVM paramPlayerVM)
  {
    try
    {
      AppSession localAppSession = this.gateway;
      String str = paramPlayerVM.getTeam();
      int i = paramPlayerVM.getPlayerId();
      Serializable localSerializable;
      try
      {
        localSerializable = (Serializable)((Class)ClassResolver.resolve(0, 4, '\0')).getMethod("\u0971", String.class, int.class).invoke(localAppSession, new Object[] { str, Integer.valueOf(i) });
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      FlowState localFlowState = new FlowState(FlowStates.PLAYER_INFO);
      localFlowState.putExtra("player", localSerializable);
      localFlowState.putExtra("callFrom", this.callFrom);
      // Stored as 1 or 0 rather than a boolean. It comes from the captain flag that toPlayerItem
      // set from the round's showPlayerImages.
      localFlowState.putExtra("shouldShowPlayerImage", paramPlayerVM.getCaptain().booleanValue() ? 1 : 0);
      postFlowState(localFlowState);
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Toggles the row's player through the session rather than only adding it. The flow type of the
   * create-team state for the current tour and round is passed along, and the result is applied on
   * the main thread.
   */
  @Override
  public void onPlayerAdded(final PlayerVM paramPlayerVM)
  {
    try
    {
      int i = MatchProvider.getInstance().getMatchCentreBean().getTourId();
      int j = MatchProvider.getInstance().getMatchCentreBean().getRoundId();
      AppSession localAppSession1 = this.gateway;
      int k = paramPlayerVM.getPlayerId();
      String str = paramPlayerVM.getTeam();
      AppSession localAppSession2 = this.gateway;
      FlowState localFlowState;
      try
      {
        // The flow state is fetched before togglePlayer is called, because its flow type is an
        // argument to that call.
        localFlowState = (FlowState)localAppSession2.getCreateTeamFlowState(i, j);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      FlowStates localFlowStates = localFlowState.getFlowState();
      Observable<PlayerSelectionState> localObservable;
      try
      {
        localObservable = localAppSession1.togglePlayer(k, str, localFlowStates);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      // This subscription is not added to getDisposables, so disposeAll in initialize does not
      // cancel a toggle that is still in flight.
      localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(paramPlayerSelectionState -> applyPlayerUpdate(paramPlayerVM, paramPlayerSelectionState),
          paramThrowable -> onSelectionError(paramPlayerVM, paramThrowable));
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Tracks the preview view with round and tour from the session rather than MatchProvider, then
   * loads the preview. Success opens the panel and failure is mapped and posted.
   */
  @Override
  public void onConfirm()
  {
    try
    {
      NewEvents localNewEvents = new NewEvents("Team Preview Viewed", EventCategory.$UNKNOWN);
      AppSession localAppSession1 = this.gateway;
      int i;
      try
      {
        i = ((Integer)localAppSession1.getRoundId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("roundId", Integer.valueOf(i));
      AppSession localAppSession2 = this.gateway;
      int j;
      try
      {
        j = ((Integer)localAppSession2.getTourId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("tourId", Integer.valueOf(j));
      AppSession localAppSession3 = this.gateway;
      EventTracker[] arrayOfEventTracker = new EventTracker[0];
      try
      {
        localAppSession3.trackEvent(localNewEvents, arrayOfEventTracker);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      AppSession localAppSession4 = this.gateway;
      Observable<PreviewData> localObservable;
      try
      {
        localObservable = (Observable<PreviewData>)localAppSession4.getTeamPreview();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(paramPreviewData -> openPanel(paramPreviewData), paramThrowable -> handleError(paramThrowable));
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Records the switch with the tab's title, then reloads players for that tab using the current
   * sort header.
   */
  @Override
  public void onPlayerTypeSelected(PlayerTypeVM paramPlayerTypeVM)
  {
    try
    {
      NewEvents localNewEvents = new NewEvents("Player Category Switched", EventCategory.$UNKNOWN);
      AppSession localAppSession1 = this.gateway;
      int i;
      try
      {
        i = ((Integer)localAppSession1.getRoundId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("roundId", Integer.valueOf(i));
      AppSession localAppSession2 = this.gateway;
      int j;
      try
      {
        j = ((Integer)localAppSession2.getTourId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("tourId", Integer.valueOf(j));
      localNewEvents.addProperty("playerCategory", paramPlayerTypeVM.getTitle());
      AppSession localAppSession3 = this.gateway;
      EventTracker[] arrayOfEventTracker = new EventTracker[0];
      try
      {
        localAppSession3.trackEvent(localNewEvents, arrayOfEventTracker);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      refreshPlayers(paramPlayerTypeVM, this.model.getSortHeader().getType());
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Stores the preview as the selected player and opens the panel. saveEnabled is the flag that
   * onBackPressed, closeOpenPanel and onClear reset.
   */
  private void openPanel(PreviewData paramPreviewData)
  {
    ((CreateTeamViewModel)getValue()).setSelectedPlayer(paramPreviewData);
    ((CreateTeamViewModel)getValue()).setSaveEnabled(true);
    EventBus.getDefault().post("onPanelOpened");
  }

  /**
   * Maps and posts the error only. Unlike ErrorHandlerCallback, it leaves the progress flag alone.
   */
  private void handleError(Throwable paramThrowable)
  {
    try
    {
      AppSession localAppSession = this.gateway;
      ErrorResult localMappedError;
      try
      {
        localMappedError = (ErrorResult)localAppSession.mapError(paramThrowable);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      postError(localMappedError);
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * The viceCaptain flag is set to the opposite of the row's selected state. Tabs are then rebound
   * with the toggled player's type name as the selected title, so the player's category becomes
   * the active tab.
   */
  private void applyPlayerUpdate(PlayerVM paramPlayerVM, PlayerSelectionState paramPlayerSelectionState)
  {
    if (paramPlayerVM.isSelected())
      paramPlayerVM.setViceCaptain(Boolean.valueOf(false));
    else
      paramPlayerVM.setViceCaptain(Boolean.valueOf(true));
    bindPlayerTypes(paramPlayerSelectionState.getItems(), paramPlayerSelectionState.getRole(), paramPlayerSelectionState.getPlayer().getSquadPlayerTypeName());
    updateTeamStats(paramPlayerSelectionState.getRole());
    // Tells the row's own listener that the change succeeded. onSelectionError sends false for the
    // same listener.
    paramPlayerVM.getListener().onSelectionChanged(paramPlayerVM, true);
    refreshPlayerEligibility();
  }

  /**
   * Does nothing unless featureEnabled is true. Only the first PlayerVM with a matching id is
   * updated. The subscriber runs on the main thread, and a failed query is mapped and posted.
   */
  private void refreshPlayerEligibility()
  {
    try
    {
      // Returns before any session call, so with the flag off teamCode is never used.
      if (!this.featureEnabled)
        return;
      AppSession localAppSession = this.gateway;
      String str = this.teamCode;
      Observable<List<PlayersBean>> localObservable;
      try
      {
        // One-string query method found by name on the resolved class. It is called with teamCode
        // and yields a list of beans.
        localObservable = (Observable<List<PlayersBean>>)((Class)ClassResolver.resolve(0, 4, '\0')).getMethod("\u0971", String.class).invoke(localAppSession, new Object[] { str });
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      // flatMapIterable emits each bean of the list separately, and each one is matched by a
      // linear scan over the current rows. There is no subscribeOn, so the subscription is made on
      // the calling thread.
      localObservable.flatMapIterable((Function<List<PlayersBean>, Iterable<PlayersBean>>) paramList -> paramList).observeOn(AndroidSchedulers.mainThread()).subscribe(paramPlayersBean -> {
        for (PlayerVM localPlayerVM : this.model.getPlayers())
        {
          if (localPlayerVM.getPlayerId() == paramPlayersBean.getPlayerId())
          {
            localPlayerVM.setVisible(paramPlayersBean.isPlayerEligibleForSelection());
            break;
          }
        }
      }, paramThrowable -> handleError(paramThrowable));
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * For ErrorModel failures, the error text is tracked with tour and round, the mapped error is
   * posted, and the row's listener is told the change failed. Any other throwable is only mapped
   * and posted, and the row is not notified.
   */
  public void onSelectionError(PlayerVM paramPlayerVM, Throwable paramThrowable)
  {
    try
    {
      if ((paramThrowable instanceof ErrorModel))
      {
        NewEvents localNewEvents = new NewEvents("Create Team Error Shown", EventCategory.$UNKNOWN);
        AppSession localAppSession1 = this.gateway;
        int i;
        try
        {
          i = ((Integer)localAppSession1.getTourId()).intValue();
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        localNewEvents.addProperty("tourId", Integer.valueOf(i));
        AppSession localAppSession2 = this.gateway;
        int j;
        try
        {
          j = ((Integer)localAppSession2.getRoundId()).intValue();
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        localNewEvents.addProperty("roundId", Integer.valueOf(j));
        // Reads the message through getError(), so an ErrorModel without an inner error would fail
        // here before anything is posted.
        localNewEvents.addProperty("errorMessage", ((ErrorModel)paramThrowable).getError().getMsgText());
        AppSession localAppSession3 = this.gateway;
        EventTracker[] arrayOfEventTracker = new EventTracker[0];
        try
        {
          localAppSession3.trackEvent(localNewEvents, arrayOfEventTracker);
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        AppSession localAppSession4 = this.gateway;
        ErrorResult localMappedError;
        try
        {
          localMappedError = (ErrorResult)localAppSession4.mapError(paramThrowable);
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        postError(localMappedError);
        paramPlayerVM.getListener().onSelectionChanged(paramPlayerVM, false);
      }
      else
      {
        AppSession localAppSession = this.gateway;
        ErrorResult localMappedError;
        try
        {
          localMappedError = (ErrorResult)localAppSession.mapError(paramThrowable);
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        postError(localMappedError);
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Flips only the tapped header: UP becomes DOWN, and any other value becomes UP. With the
   * initial CREDIT/DOWN, the first tap gives CREDIT/UP. It then tracks the change and reloads the
   * currently selected tab, which does nothing when no tab is selected.
   */
  @Override
  public void onSortHeaderSelected(PlayerSortHeaderType paramPlayerSortHeaderType)
  {
    PlayerSortType localPlayerSortType;
    if (this.model.getSortHeader().getSortOrder(paramPlayerSortHeaderType) == PlayerSortType.UP)
      localPlayerSortType = PlayerSortType.DOWN;
    else
      localPlayerSortType = PlayerSortType.UP;
    this.model.getSortHeader().setSortOrder(paramPlayerSortHeaderType, localPlayerSortType);
    trackSorting(paramPlayerSortHeaderType, localPlayerSortType);
    refreshPlayers(this.model.findSelectedPlayerType(), this.model.getSortHeader().getType());
  }

  /**
   * Builds the sorting analytics event with round and tour from the session.
   */
  private void trackSorting(PlayerSortHeaderType paramPlayerSortHeaderType, PlayerSortType paramPlayerSortType)
  {
    try
    {
      NewEvents localNewEvents = new NewEvents("Create Team Sorting", EventCategory.$UNKNOWN);
      AppSession localAppSession1 = this.gateway;
      int i;
      try
      {
        i = ((Integer)localAppSession1.getRoundId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("roundId", Integer.valueOf(i));
      AppSession localAppSession2 = this.gateway;
      int j;
      try
      {
        j = ((Integer)localAppSession2.getTourId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("tourId", Integer.valueOf(j));
      // The label is the header's string in lower case, except that a header whose string is
      // "team" in any case is reported as "info". A CREDIT header gives "credit".
      localNewEvents.addProperty("sortlabel", "TEAM".equalsIgnoreCase(paramPlayerSortHeaderType.toString().toLowerCase()) ? "info" : paramPlayerSortHeaderType.toString().toLowerCase());
      // UP is reported as "asc" and every other order as "desc".
      localNewEvents.addProperty("sortorder", paramPlayerSortType == PlayerSortType.UP ? "asc" : "desc");
      AppSession localAppSession3 = this.gateway;
      EventTracker[] arrayOfEventTracker = new EventTracker[0];
      try
      {
        localAppSession3.trackEvent(localNewEvents, arrayOfEventTracker);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * A null tab means no request. The reload uses the tab's title, the given header and that
   * header's current order.
   */
  private void refreshPlayers(PlayerTypeVM paramPlayerTypeVM, PlayerSortHeaderType paramPlayerSortHeaderType)
  {
    try
    {
      if (paramPlayerTypeVM != null)
      {
        AppSession localAppSession = this.gateway;
        String str = paramPlayerTypeVM.getTitle();
        PlayerSortType localPlayerSortType = this.model.getSortHeader().getSortOrder(paramPlayerSortHeaderType);
        Observable<SquadData> localObservable;
        try
        {
          localObservable = (Observable<SquadData>)((Class)ClassResolver.resolve(0, 4, '\0')).getMethod("\u02ce", String.class, PlayerSortHeaderType.class, PlayerSortType.class).invoke(localAppSession, new Object[] { str, paramPlayerSortHeaderType, localPlayerSortType });
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        // Passes false so onTeamLoaded does not notify the listener. Failures share
        // ErrorHandlerCallback with the initial load.
        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(paramSquadData -> onTeamLoaded(paramSquadData, false), this.errorConsumer);
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Writes the header texts from the stats. Example: total points 7 and rank 11 give "7/11" and
   * "/11", with teamFull false; 11 and 11 give teamFull true, which lets onNextTapped advance.
   */
  private void updateTeamStats(TeamStats paramTeamStats)
  {
    try
    {
      this.model.setFilterText(paramTeamStats.getTeamName());
      this.model.setSortLabel(paramTeamStats.getCode());
      this.model.setHeaderText(paramTeamStats.getTotalPoints() + "/" + paramTeamStats.getRank());
      this.model.setCaptainName("/" + String.valueOf(paramTeamStats.getRank()));
      // NumberFormat.getInstance() uses the default locale, so separators in these texts follow
      // the device settings.
      this.model.setViceCaptainName(NumberFormat.getInstance().format(paramTeamStats.getRating()) + "/" + NumberFormat.getInstance().format(paramTeamStats.getAveragePoints()));
      this.model.setTeamName("/" + NumberFormat.getInstance().format(paramTeamStats.getAveragePoints()));
      this.model.setTeamFull(paramTeamStats.getTotalPoints() == paramTeamStats.getRank());
      this.model.setRoundTitle("" + paramTeamStats.getWins());
      this.model.setContestName("" + paramTeamStats.getTeamCount());
    }
    catch (IllegalStateException localIllegalStateException)
    {
      localIllegalStateException.printStackTrace();
      CrashlyticsWrapper.getInstance().logException(localIllegalStateException);
    }
  }

  /**
   * The arguments are, in order: the tab's count, its score threshold, its total, the team's total
   * points and the team's rank. At or above the threshold, the state is MAX_SELECTED when the team
   * is complete or the count equals the total, otherwise MIN_SELECTED. Below it, zero gives
   * NO_SELECTED and anything else MIN_SELECTED. Example: count 3, threshold 3, total 5, team 8 of
   * 11 gives MIN_SELECTED, and count 5 gives MAX_SELECTED.
   */
  private PlayerTypeVM.TypeCountState computeTypeCountState(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5)
  {
    if (paramInt1 >= paramInt2)
    {
      if ((paramInt4 < paramInt5) && (paramInt3 != paramInt1))
        return PlayerTypeVM.TypeCountState.MIN_SELECTED;
      return PlayerTypeVM.TypeCountState.MAX_SELECTED;
    }
    if (paramInt1 == 0)
      return PlayerTypeVM.TypeCountState.NO_SELECTED;
    return PlayerTypeVM.TypeCountState.MIN_SELECTED;
  }

  /**
   * Reacts only to PLAYER_SELECTED updates that did not come from CREATE_TEAM. Changes made on
   * this screen are already applied by applyPlayerUpdate, so they are skipped here.
   */
  private void onFeatureUpdate(FeatureUpdate paramFeatureUpdate)
  {
    try
    {
      // The null check is needed because switching on a null enum throws NullPointerException.
      if (paramFeatureUpdate.getEventType() != null)
      {
        switch (paramFeatureUpdate.getEventType())
        {
        case PLAYER_SELECTED:
          if ((paramFeatureUpdate.getSourceFlowState() != FlowStates.CREATE_TEAM) && ((paramFeatureUpdate instanceof PlayerFeatureUpdate)) && (((PlayerFeatureUpdate)paramFeatureUpdate).getTarget() != null))
          {
            PlayerFeatureUpdate localPlayerFeatureUpdate = (PlayerFeatureUpdate)paramFeatureUpdate;
            updateTeamStats(localPlayerFeatureUpdate.getTarget().getRole());
            PlayerTypeVM localSelectedType = this.model.findSelectedPlayerType();
            // The currently selected tab's title is kept so the rebind does not move the
            // selection. With no selected tab, an empty title is passed instead.
            bindPlayerTypes(localPlayerFeatureUpdate.getTarget().getItems(), localPlayerFeatureUpdate.getTarget().getRole(), localSelectedType != null ? localSelectedType.getTitle() : "");
            if (((PlayerFeatureUpdate)paramFeatureUpdate).getTarget().getPlayer() != null)
            {
              // There is no break, so every row with the updated player's id gets its add-ability
              // flag recomputed by the session.
              for (PlayerVM localPlayerVM : this.model.getPlayers())
              {
                if (localPlayerVM.getPlayerId() == ((PlayerFeatureUpdate)paramFeatureUpdate).getTarget().getPlayer().getPlayerId())
                {
                  AppSession localAppSession = this.gateway;
                  PlayersBean localPlayersBean = ((PlayerFeatureUpdate)paramFeatureUpdate).getTarget().getPlayer();
                  boolean bool;
                  try
                  {
                    bool = ((Boolean)localAppSession.canAddPlayer(localPlayersBean)).booleanValue();
                  }
                  catch (Throwable localThrowable)
                  {
                    Throwable localCause = localThrowable.getCause();
                    if (localCause != null)
                      throw localCause;
                    throw localThrowable;
                  }
                  localPlayerVM.setViceCaptain(Boolean.valueOf(bool));
                }
              }
            }
          }
          break;
        default:
          break;
        }
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * A null stats object leaves the dialog texts as they were. Finalized teams get discard wording,
   * others get delete wording, and both get "Cancel" as the last text.
   */
  private void showConfirmDialog(TeamStats paramTeamStats)
  {
    if (paramTeamStats != null)
    {
      if (paramTeamStats.isFinalized())
      {
        ((CreateTeamViewModel)getValue()).setMatchTitle("Your changes will be lost");
        ((CreateTeamViewModel)getValue()).setPlayerFilter("Discard");
        ((CreateTeamViewModel)getValue()).setTeamCode("Are you sure you want to discard your changes?");
      }
      else
      {
        ((CreateTeamViewModel)getValue()).setMatchTitle("Your team will be deleted");
        ((CreateTeamViewModel)getValue()).setPlayerFilter("Delete");
        ((CreateTeamViewModel)getValue()).setTeamCode("Are you sure you want to delete your team?");
      }
      ((CreateTeamViewModel)getValue()).setTeamStatus("Cancel");
    }
  }

  /**
   * Needed before the first load from initialize completes, since onTeamLoaded calls the listener
   * unguarded.
   */
  public void setListener(Listeners.OnModelReadyListener paramOnModelReadyListener)
  {
    this.listener = paramOnModelReadyListener;
  }

  /**
   * No-arg method found by name on the resolved class. Its observable is returned unsubscribed for
   * the caller to run.
   */
  public Observable<TeamPreviewDataResponse> getTeamPreviewData()
  {
    try
    {
      AppSession localAppSession = this.gateway;
      try
      {
        return (Observable)((Class)ClassResolver.resolve(0, 4, '\0')).getMethod("\u0971\u02ca", null).invoke(localAppSession, null);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Forwards both strings to the session's trackCreateTeamEvent and stores nothing in the
   * presenter.
   */
  public void saveDraft(String paramString1, String paramString2)
  {
    try
    {
      AppSession localAppSession = this.gateway;
      try
      {
        localAppSession.trackCreateTeamEvent(paramString1, paramString2);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Passes the timestamp to a one-long method found by name on the resolved class and invoked on
   * the session.
   */
  public void setLastUpdated(long paramLong)
  {
    try
    {
      AppSession localAppSession = this.gateway;
      try
      {
        ((Class)ClassResolver.resolve(0, 4, '\0')).getMethod("\u02cf", long.class).invoke(localAppSession, new Object[] { Long.valueOf(paramLong) });
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Tracked under the CONTEST category, with the caller's string as the "source" property.
   */
  public void onJoinContestsTapped(String paramString)
  {
    try
    {
      NewEvents localNewEvents = new NewEvents("CreateTeamJoinContestsTapped", EventCategory.CONTEST);
      AppSession localAppSession1 = this.gateway;
      int i;
      try
      {
        i = ((Integer)localAppSession1.getRoundId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("roundId", Integer.valueOf(i));
      AppSession localAppSession2 = this.gateway;
      int j;
      try
      {
        j = ((Integer)localAppSession2.getTourId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("tourId", Integer.valueOf(j));
      localNewEvents.addProperty("source", paramString);
      AppSession localAppSession3 = this.gateway;
      EventTracker[] arrayOfEventTracker = new EventTracker[0];
      try
      {
        localAppSession3.trackEvent(localNewEvents, arrayOfEventTracker);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Tracked under the CONTEST category, with the caller's string as the "screen" property.
   */
  public void onBackButtonTapped(String paramString)
  {
    try
    {
      NewEvents localNewEvents = new NewEvents("Create Team Back Button Tapped", EventCategory.CONTEST);
      AppSession localAppSession1 = this.gateway;
      int i;
      try
      {
        i = ((Integer)localAppSession1.getRoundId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("roundId", Integer.valueOf(i));
      AppSession localAppSession2 = this.gateway;
      int j;
      try
      {
        j = ((Integer)localAppSession2.getTourId()).intValue();
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
      localNewEvents.addProperty("tourId", Integer.valueOf(j));
      localNewEvents.addProperty("screen", paramString);
      AppSession localAppSession3 = this.gateway;
      EventTracker[] arrayOfEventTracker = new EventTracker[0];
      try
      {
        localAppSession3.trackEvent(localNewEvents, arrayOfEventTracker);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        if (localCause != null)
          throw localCause;
        throw localThrowable;
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * T is inferred as RuntimeException at each call site, so the compiler accepts throwing any
   * Throwable without declaring it. The cast is erased at run time, and the original object is
   * thrown unchanged.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }

  /**
   * Error path for squad loads. It clears the progress flag first, then maps the error through the
   * session and posts it.
   */
  private class ErrorHandlerCallback implements Consumer<Throwable>
  {
    private ErrorHandlerCallback()
    {
    }

    @Override
    public void accept(Throwable paramThrowable)
    {
      try
      {
        CreateTeamPresenter.this.postBoolean(false);
        // Uses the static accessor to reach the outer presenter's session.
        AppSession localAppSession = CreateTeamPresenter.gatewayOf(CreateTeamPresenter.this);
        ErrorResult localMappedError;
        try
        {
          localMappedError = (ErrorResult)localAppSession.mapError(paramThrowable);
        }
        catch (Throwable localThrowable)
        {
          Throwable localCause = localThrowable.getCause();
          if (localCause != null)
            throw localCause;
          throw localThrowable;
        }
        CreateTeamPresenter.this.postError(localMappedError);
      }
      catch (Throwable undeclared)
      {
        throw sneakyThrow(undeclared);
      }
    }
  }
}
