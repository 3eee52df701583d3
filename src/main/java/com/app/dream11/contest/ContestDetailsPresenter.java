/*
 * Drives a contest details screen by loading the contest details, a winning-breakup tab and a
 * paged leaderboard tab through reactive requests. Results are written into the
 * ContestDetailsViewModel that serves as view state, and events and navigation flow states are
 * posted back to the view. Each request subscribes on the io scheduler, delivers on the Android
 * main thread and is kept in the disposables container. Leaderboard paging relies on
 * sectionHelper: loadLeaderboard fetches the first page, later pages use the stored page's end
 * cursor, and a reply is appended only when its request cursor matches that cursor. Team taps
 * either open a two-team comparison or fetch a member's team, and analytics events are built and
 * sent inside fromCallable observables.
 */
package com.app.dream11.contest;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.chat.ChatFeature;
import com.app.dream11.core.service.graphql.ContestDetailsBaseQuery;
import com.app.dream11.core.service.graphql.ContestLeaderboardPageQuery;
import com.app.dream11.core.service.graphql.WinningBreakupQuery;
import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11.core.service.graphql.fragment.LeaderboardUserTeam;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.databinding.AppUtils;
import app.databinding.DateUtils2;
import app.databinding.DateTimeUtils;
import app.databinding.ContestDetailsViewModel;
import app.databinding.ContestCardModel;
import app.databinding.LeaderboardTeamViewModel;
import app.databinding.LeaderboardViewModel;
import app.databinding.MatchUtils;
import app.databinding.ProfileRepository;
import app.databinding.ApiResponse3;
import app.databinding.ContestRepository;
import app.databinding.ExtraKeys;

/**
 * Acts as the listener for both the view model's contest actions and every leaderboard row's team
 * actions, passing itself into the ContestDetailsViewModel and into each LeaderboardTeamViewModel
 * it builds.
 */
public class ContestDetailsPresenter extends BaseContestPresenter
    implements ContestDetailsViewModel.ContestDetailsListener,
        LeaderboardTeamViewModel.TeamActionListener {

  private final ContestRepository repository;
  private ChatFeature chatFeature;
  /**
   * Read in onLeaderboardLoaded through isFlagSet to decide whether rows start in compare view,
   * and written in onFilterReset through setPersistedFlag each time the user toggles that view.
   */
  private final ProfileRepository userPreferences;

  /**
   * One-shot signals posted through postEvent. Each appended leaderboard page ends with exactly
   * one of the two pagination events, the first leaderboard load is followed by SHOW_SPOTLIGHT,
   * the compare toggle posts a tooltip event, and a started PDF download posts the toast event.
   */
  public enum ViewEvents {
    SHOW_DOWNLOAD_STARTED_TOAST,
    DISABLE_LEADERBOARD_PAGINATION,
    ENABLE_LEADERBOARD_PAGINATION,
    SHOW_SPOTLIGHT,
    SHOW_TOOLTIP,
    HIDE_TOOLTIP
  }

  /**
   * Returns the same ContestDetailsViewModel that the constructor stores in contestData, so the
   * provided value is the live view state and not a copy.
   */
  @Override
  public Object createValue() {
    return getViewState();
  }

  /**
   * contestData must be assigned before the last line runs, because getViewState casts
   * contestData. The selected flag is seeded from onboarding state; while it is set,
   * loadLeaderboard only hides the filters and loadNextLeaderboardPage does nothing.
   */
  public ContestDetailsPresenter(
      LeagueListingFeature leagueListingFeature,
      ContestRepository repository,
      ChatFeature chatFeature,
      ProfileRepository userPreferences) {
    super(leagueListingFeature);
    this.repository = repository;
    this.chatFeature = chatFeature;
    this.userPreferences = userPreferences;
    this.contestData = new ContestDetailsViewModel(this);
    getViewState().setSelectedFlag(leagueListingFeature.isOnBoarding());
  }

  /**
   * A plain cast of contestData, so anything other than a ContestDetailsViewModel stored there
   * would throw ClassCastException.
   */
  public ContestDetailsViewModel getViewState() {
    return (ContestDetailsViewModel) contestData;
  }

  /**
   * Accepts the "leagueId" flow extra as either a Number or a numeric String, so 42L gives 42 and
   * "42" gives 42. An unparsable string such as "abc", a null, or any other type yields -1, and
   * that -1 is what every request and analytics event in this presenter then receives as the
   * contest id.
   */
  protected int getLeagueId() {
    Serializable leagueId = getFlowState2().getExtra("leagueId");
    if (leagueId instanceof Number) {
      return ((Number) leagueId).intValue();
    }
    if (leagueId instanceof String) {
      try {
        // Integer.valueOf returns a boxed value that is unboxed to the int return type; a
        // NumberFormatException is caught below instead of reaching the caller.
        return Integer.valueOf((String) leagueId);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        return -1;
      }
    }
    return -1;
  }

  /**
   * Clears the cached winning-breakup data and resets the leaderboard section, so the next tab
   * selection refetches, because loadWinningBreakup fetches only when its data is null. The
   * boolean posted through postBoolean goes true on subscribe and back to false on the first
   * response or on an error.
   */
  public void loadContestDetails() {
    getViewState().observableState.setData(null);
    getViewState().sectionHelper.reset();

    getDisposables()
        .add(
            feature
                .fetchContestDetails(getTourId(), getRoundId(), getLeagueId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> postBoolean(true))
                .doOnNext(contestDetailsBaseQueryApiResponse -> postBoolean(false))
                .doOnError(err -> postBoolean(false))
                .subscribeOn(Schedulers.io())
                .subscribe(this::onContestDetailsLoaded, err -> postError(feature.mapError(err))));

    // These flags are set right after the subscription is added. The breakup loading flag is
    // cleared only by onWinningBreakupLoaded, and showing-filters is cleared when a leaderboard
    // page is appended.
    getViewState().observableState.setLoading(true);
    getViewState().sectionHelper.setShowingFilters(true);
  }

  /**
   * Does nothing until contest details carrying chat info have been loaded. The expanded flag
   * mirrors the unread indicator for the chat channel, falls back to false on error, and the chat
   * connection is disconnected once the check completes.
   */
  public void refreshChatUnread() {
    if (getViewState().getContestDetails() != null
        && getViewState().getContestDetails().contest().chatInfo() != null) {
      getDisposables()
          .add(
              chatFeature
                  .shouldShowUnreadIndicator(
                      getViewState().getContestDetails().contest().chatInfo().channelUrl())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(
                      shouldShow -> getViewState().setExpandedFlag(shouldShow.booleanValue()),
                      err -> getViewState().setExpandedFlag(false),
                      chatFeature::disconnect));
    }
  }

  /**
   * Chat stays disabled for upcoming and not-started matches. For any other status it follows
   * chatInfo.isChatEnabled, and it is false when there is no chat info. For example, a live match
   * with chat info whose isChatEnabled is true enables chat, while the same contest before the
   * match starts does not.
   */
  private void onContestDetailsLoaded(ApiResponse3<ContestDetailsBaseQuery.Data> detailsResponse) {
    ContestDetailsBaseQuery.Data details = detailsResponse.getData();
    if (details != null && details.match() != null) {
      MatchStatus matchStatus = details.match().status();
      switch (matchStatus) {
        case UP_COMING:
        case NOT_STARTED:
          {
            getViewState().setEnabledFlag(false);
            break;
          }
        default:
          {
            boolean enabled = false;
            if (details.contest().chatInfo() != null) {
              enabled = details.contest().chatInfo().isChatEnabled();
            }
            getViewState().setEnabledFlag(enabled);
            break;
          }
      }
      // A completed match re-posts the current contest item; setContestDetails below rebuilds it
      // from the new details in every case.
      if (MatchStatus.COMPLETED == matchStatus) {
        getViewState().setContestItem(getViewState().getContestItem());
      }
    }
    // Stores and posts the details even when they are null, so the view always receives a reply
    // for each load.
    getViewState().setContestDetails(details);
    postEvent(details);
  }

  /**
   * Caches the breakup data and clears both loading and refreshing. The non-null data then stops
   * loadWinningBreakup from fetching again until loadContestDetails clears it.
   */
  private void onWinningBreakupLoaded(ApiResponse3<WinningBreakupQuery.Data> apiResponse) {
    WinningBreakupQuery.Data data = apiResponse.getData();
    getViewState().observableState.setData(data);
    getViewState().observableState.setLoading(false);
    getViewState().observableState.setRefreshing(false);
  }

  /**
   * Rebuilds the section from a first leaderboard page. The user's own teams come first, then the
   * page's participating teams are appended through onLeaderboardPageAppended. Compare view starts
   * on if the persisted flag or the current section state says so. For upcoming or not-started
   * matches it is forced off and the loading flag is dropped, because teams cannot be compared
   * before the match begins.
   */
  private void onLeaderboardLoaded(ApiResponse3<ContestLeaderboardPageQuery.Data> apiResponse) {
    // Entries are cleared first so that a reload never duplicates rows left over from an earlier
    // load.
    getViewState().sectionHelper.getEntries().clear();

    ContestLeaderboardPageQuery.Data data = apiResponse.getData();
    boolean isAllSelected = userPreferences.isFlagSet() || getViewState().sectionHelper.isAllSelected();
    boolean isLoading = true;
    if (data != null && data.contest().match() != null) {
      MatchStatus matchStatus = data.contest().match().status();
      switch (matchStatus) {
        case UP_COMING:
        case NOT_STARTED:
          isAllSelected = false;
          isLoading = false;
          break;
        default:
          break;
      }
    }
    getViewState().sectionHelper.setAllSelected(isAllSelected);
    getViewState()
        .sectionHelper.setLoading(isLoading && feature.shouldShowTeamCompare());
    List<LeaderboardTeamViewModel> entries = new ArrayList<>();
    ArrayList<Integer> selectedIds = new ArrayList<>();
    if (data != null && data.contest().myTeams() != null) {
      for (ContestLeaderboardPageQuery.MyTeam apiTeam : data.contest().myTeams()) {
        LeaderboardUserTeam leaderboardUserTeam = apiTeam.fragments().leaderboardUserTeam();
        // The id passes through Long and is narrowed to int, so an id above the int range wraps.
        // These ids are later handed to team switching in onTeamDetails.
        selectedIds.add(Integer.valueOf(Long.valueOf(leaderboardUserTeam.id()).intValue()));
        LeaderboardTeamViewModel model =
            new LeaderboardTeamViewModel(
                leaderboardUserTeam, data.contest().match().status(), this);
        // Own teams are marked selected. onTeamTapped uses that mark to tell own-team previews
        // from competitor previews, and to let own teams be previewed before the match starts.
        model.setSelected(true);
        model.setExpanded(isAllSelected);
        entries.add(model);
      }
    }
    if (AppUtils.isNotEmptyCollection(entries)) {
      // The first own team is hidden because onTeamTapped uses entries.get(0) as the base of a
      // comparison and acts only on visible rows. This keeps the first own team from being
      // compared with itself.
      entries.get(0).setVisible(false);
    }
    getViewState().sectionHelper.getEntries().addAll(entries);
    getViewState().sectionHelper.setSelectedIds(selectedIds);
    getViewState().sectionHelper.setData(data);
    getViewState().sectionHelper.setAllSelected(isAllSelected);
    getViewState().sectionHelper.setLoading(isLoading && feature.shouldShowTeamCompare());
    // The same reply is passed on so its participating teams follow the own teams. That step also
    // stores the reply as previous data, whose end cursor drives the next page request, and it
    // clears refreshing.
    onLeaderboardPageAppended(apiResponse);

    postEvent(ViewEvents.SHOW_SPOTLIGHT);
    trackLeaderboardViewed(data);
  }

  /**
   * Runs the callable when subscribe is called, and with no scheduler given it runs on the calling
   * thread. The round status and the seconds elapsed since the match start time are added only
   * when those values are available.
   */
  private void trackLeaderboardViewed(ContestLeaderboardPageQuery.Data data) {
    Observable.fromCallable(
            () -> {
              NewEvents newEvents =
                  new NewEvents("Leaderboard Viewed", EventCategory.$UNKNOWN)
                      .addProperty("tourId", Integer.valueOf(getTourId()))
                      .addProperty("roundId", Integer.valueOf(getRoundId()))
                      .addProperty("contestId", Integer.valueOf(getLeagueId()));
              if (data != null && data.contest().match() != null) {
                newEvents.addProperty("roundStatus", data.contest().match().status().toString());
              }
              if (value != null
                  && ((ContestDetailsViewModel) value).getContestDetails() != null
                  && ((ContestDetailsViewModel) value).getContestDetails().match() != null) {
                newEvents.addProperty(
                    "timeSinceRoundLock",
                    Long.valueOf(
                        DateTimeUtils.elapsedSecondsSince(
                            ((ContestDetailsViewModel) value)
                                .getContestDetails()
                                .match()
                                .startTime()
                                .getTime())));
              }
              feature.trackEvent(newEvents);
              return true;
            })
        .subscribe();
  }

  private void onLeaderboardPageAppended(ApiResponse3<ContestLeaderboardPageQuery.Data> apiResponse) {
    ContestLeaderboardPageQuery.Data data = apiResponse.getData();
    // A reply with no data appends nothing and ends paging. Otherwise assumes participatingTeams and
    // pageInfo are present; a missing value throws before any state is changed.
    boolean hasNextPage = data != null && data.contest().participatingTeams().pageInfo().hasNextPage();

    // Hides the filters that loadContestDetails turned on, now that leaderboard rows are
    // available.
    getViewState().sectionHelper.setShowingFilters(false);
    List<LeaderboardTeamViewModel> entries = new ArrayList<>();
    // Rows take their match status from the stored first page; $UNKNOWN is used only when no first
    // page has been stored.
    MatchStatus matchStatus = MatchStatus.$UNKNOWN;
    if (getViewState().sectionHelper.getData() != null) {
      matchStatus = getViewState().sectionHelper.getData().contest().match().status();
    }
    if (data != null) {
      for (ContestLeaderboardPageQuery.Edge edge : data.contest().participatingTeams().edges()) {
        LeaderboardUserTeam leaderboardUserTeam = edge.fragments().leaderboardUserTeam();
        LeaderboardTeamViewModel model =
            new LeaderboardTeamViewModel(leaderboardUserTeam, matchStatus, this);
        // New rows follow the current compare-view state, so pages loaded after a toggle match the
        // rows already shown.
        model.setExpanded(getViewState().sectionHelper.isAllSelected());
        entries.add(model);
      }
    }
    // Stored even when null. The next-page guard then blocks further requests, because a null
    // previous page fails its check.
    getViewState().sectionHelper.setPreviousData(data);
    // Clearing refreshing here releases the in-flight guard in loadLeaderboard and
    // loadNextLeaderboardPage.
    getViewState().sectionHelper.setRefreshing(false);
    getViewState().sectionHelper.getEntries().addAll(entries);
    postEvent(
        hasNextPage
            ? ViewEvents.ENABLE_LEADERBOARD_PAGINATION
            : ViewEvents.DISABLE_LEADERBOARD_PAGINATION);
  }

  // Appends the page only if it was requested with the last loaded end cursor.
  private void onLeaderboardCursorLoaded(ApiResponse3<ContestLeaderboardPageQuery.Data> apiResponse) {
    if (apiResponse.getOperation().variables() instanceof ContestLeaderboardPageQuery.Variables) {
      ContestLeaderboardPageQuery.Variables request =
          (ContestLeaderboardPageQuery.Variables) apiResponse.getOperation().variables();
      // For example, if the last stored page ended at cursor "c2", a reply requested with "c2" is
      // appended, while a late reply requested with "c1" is dropped so that rows are not added
      // twice.
      String cursor = request.cursor().value;
      String lastCursorLoaded = null;
      if (getViewState().sectionHelper.getPreviousData() != null) {
        lastCursorLoaded =
            getViewState()
                .sectionHelper
                .getPreviousData()
                .contest()
                .participatingTeams()
                .pageInfo()
                .endCursor();
      }
      if (lastCursorLoaded != null && lastCursorLoaded.equals(cursor)) {
        onLeaderboardPageAppended(apiResponse);
      }
    }
  }

  /**
   * Position 0 loads the winning breakup and position 1 loads the leaderboard; any other position
   * does nothing.
   */
  public void onTabSelected(int position) {
    switch (position) {
      case 0:
        loadWinningBreakup();
        break;
      case 1:
        loadLeaderboard();
        break;
    }
  }

  /**
   * Fetches the first page, with a null cursor, only when no page is stored and no request is in
   * flight. When the selected flag is set it skips the fetch and only hides the filters. An error
   * clears refreshing here, and a success clears it in onLeaderboardPageAppended.
   */
  private void loadLeaderboard() {
    if (contestData != null && !getViewState().selectedFlag) {
      if (getViewState().sectionHelper.getData() != null
          || ((ContestDetailsViewModel) value).sectionHelper.isRefreshing()) {
        return;
      }

      getDisposables()
          .add(
              feature
                  .fetchContestLeaderboard(getTourId(), getRoundId(), getLeagueId(), null)
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(
                      disposable ->
                          ((ContestDetailsViewModel) value).sectionHelper.setRefreshing(true))
                  .doOnError(err -> ((ContestDetailsViewModel) value).sectionHelper.setRefreshing(false))
                  .subscribeOn(Schedulers.io())
                  .subscribe(this::onLeaderboardLoaded, err -> postError(feature.mapError(err))));
    } else if (contestData != null) {
      getViewState().sectionHelper.setShowingFilters(false);
    }
  }

  /**
   * Requests the page after the stored one. It needs a stored page, no request in flight,
   * hasNextPage true and a non-empty end cursor; otherwise it returns without a request. Replies
   * go through onLeaderboardCursorLoaded so that a stale page is not appended.
   */
  public void loadNextLeaderboardPage() {
    if (contestData != null
        && !getViewState().selectedFlag) {
      if (getViewState().sectionHelper.getPreviousData() == null
          || ((ContestDetailsViewModel) value).sectionHelper.isRefreshing()) {
        return;
      }
      String endCursor =
          getViewState()
              .sectionHelper
              .getPreviousData()
              .contest()
              .participatingTeams()
              .pageInfo()
              .endCursor();
      if (!getViewState()
              .sectionHelper
              .getPreviousData()
              .contest()
              .participatingTeams()
              .pageInfo()
              .hasNextPage()
          || AppUtils.isNullOrEmpty(endCursor)) {
        return;
      }
      getDisposables()
          .add(
              feature
                  .fetchContestLeaderboard(getTourId(), getRoundId(), getLeagueId(), endCursor)
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(
                      disposable ->
                          ((ContestDetailsViewModel) value).sectionHelper.setRefreshing(true))
                  .doOnError(err -> ((ContestDetailsViewModel) value).sectionHelper.setRefreshing(false))
                  .subscribeOn(Schedulers.io())
                  .subscribe(
                      this::onLeaderboardCursorLoaded, err -> postError(feature.mapError(err))));
    }
  }

  /**
   * Fetches only while no breakup data is cached, so switching back to tab 0 reuses the earlier
   * result until loadContestDetails clears it.
   */
  private void loadWinningBreakup() {
    if (((ContestDetailsViewModel) value).observableState.data == null) {
      getDisposables()
          .add(
              feature
                  .fetchWinningBreakupQuery(getTourId(), getRoundId(), getLeagueId())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(
                      disposable ->
                          ((ContestDetailsViewModel) value).observableState.setRefreshing(true))
                  .doOnError(
                      err -> ((ContestDetailsViewModel) value).observableState.setRefreshing(false))
                  .subscribeOn(Schedulers.io())
                  .subscribe(this::onWinningBreakupLoaded, err -> postError(feature.mapError(err))));
    }
  }

  /**
   * Tracking runs before the chat-info check, so it reads the loaded contest details even when
   * chat then cannot open. Navigation happens only when chat info exists, and it carries the
   * channel URL and whether the chat is frozen.
   */
  @Override
  public void openChat() {
    trackChatOpened(
        ((ContestDetailsViewModel) value).getContestDetails().contest().fragments().contestItem());
    if (((ContestDetailsViewModel) value).getContestDetails().contest().chatInfo() != null) {
      FlowState flowState = new FlowState(FlowStates.CHAT_MAIN);
      flowState.putExtra("roundId", getRoundId());
      flowState.putExtra("contestId", getLeagueId());
      flowState.putExtra(
          "channelUrl",
          ((ContestDetailsViewModel) value).getContestDetails().contest().chatInfo().channelUrl());
      flowState.putExtra(
          "chat_frozen",
          ((ContestDetailsViewModel) value).getContestDetails().contest().chatInfo().isChatFrozen());
      postFlowState(flowState);
    }
  }

  /**
   * Shows the progress indicator on subscribe, hides it on the first response or on an error, and
   * posts each response to the view as an event.
   */
  @Override
  public void loadAllContests() {
    getDisposables()
        .add(
            feature
                .fetchDreamTeam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> postEvent(BaseContestPresenter.ViewEvents.SHOW_PROGRESSIBLE))
                .doOnNext(response -> postEvent(BaseContestPresenter.ViewEvents.HIDE_PROGRESSIBLE))
                .doOnError(throwable -> postEvent(BaseContestPresenter.ViewEvents.HIDE_PROGRESSIBLE))
                .subscribe(response -> postEvent(response), err -> postError(feature.mapError(err))));
  }

  /**
   * Builds the event from the contest item's size, team count, entry fee, type, category, match
   * status and prize amount. It runs when subscribed, on the calling thread.
   */
  private void trackChatOpened(ContestItem contestItem) {
    Observable.fromCallable(
            () -> {
              NewEvents newEvents =
                  new NewEvents("Chat Opened", EventCategory.CONTEST)
                      .addProperty("contestId", Integer.valueOf(getLeagueId()))
                      .addProperty("tourId", Integer.valueOf(getTourId()))
                      .addProperty("roundId", Integer.valueOf(getRoundId()))
                      .addProperty("contestSize", Integer.valueOf(contestItem.contestSize()))
                      .addProperty("numberOfTeams", Integer.valueOf(contestItem.currentSize()))
                      .addProperty("entryFee", Double.valueOf(contestItem.entryFee().amount()))
                      .addProperty("contestType", contestItem.contestType())
                      .addProperty("contestCategory", contestItem.contestCategory().name())
                      .addProperty("matchStatus", contestItem.match().status().name())
                      .addProperty("prizeAmount", Double.valueOf(contestItem.prizeAmount().amount()));
              feature.trackEvent(newEvents);
              return true;
            })
        .subscribe();
  }

  /**
   * The join-source label this presenter reports to its base class for joins made from this
   * screen.
   */
  @Override
  protected String getLeagueJoinSource() {
    return "league";
  }

  @Override
  protected String getContestPage() {
    return "Details Page";
  }

  /**
   * In compare view, once the match is locked, a tap on a visible row opens a comparison between
   * the first entry (the user's first own team) and the tapped team, and the click is tracked
   * either way. Otherwise the tap is tracked as an own-team or competitor-team preview and the
   * tapped member's team is fetched.
   */
  @Override
  public void onTeamTapped(LeaderboardTeamViewModel input) {
    if (getViewState().sectionHelper.isAllSelected() && getViewState().sectionHelper.isMatchLocked()) {
      List<LeaderboardTeamViewModel> entries = getViewState().sectionHelper.getEntries();
      // The hidden first entry fails the isVisible check, so tapping it tracks the click but opens
      // no comparison.
      if (AppUtils.isNotEmptyCollection(entries) && input.isVisible()) {
        LeaderboardTeamViewModel viewModel = entries.get(0);
        FlowState flowState = new FlowState(FlowStates.COMPARE_TEAMS);
        flowState.putExtra("tourID", getTourId());
        flowState.putExtra("compare_match_id", getRoundId());
        flowState.putExtra("compare_contest_id", getLeagueId());
        flowState.putExtra("compare_user_1", viewModel.getTeam().user().id());
        flowState.putExtra("compare_user_2", input.getTeam().user().id());
        flowState.putExtra("compare_team_1", viewModel.getTeam().id());
        flowState.putExtra("compare_team_2", input.getTeam().id());
        postFlowState(flowState);
      }
      trackLeaderboardTeamClick(input.isSelected());
    } else {
      if (input.isSelected()) {
        // Own-team preview tracking; sectionHelper data is read inside the callable, so a
        // leaderboard page must already be stored.
        Observable.fromCallable(
                () -> {
                  ContestLeaderboardPageQuery.Contest contest =
                      ((ContestDetailsViewModel) value).sectionHelper.getData().contest();
                  NewEvents newEvents =
                      new NewEvents("Leaderboard Interacted", EventCategory.$UNKNOWN)
                          .addProperty("contestId", Integer.valueOf(getLeagueId()))
                          .addProperty("tourId", Integer.valueOf(getTourId()))
                          .addProperty("roundId", Integer.valueOf(getRoundId()))
                          .addProperty("contestSize", contest.contestSize())
                          .addProperty("numberOfTeams", contest.currentSize())
                          .addProperty("entryFee", Double.valueOf(contest.entryFee().amount()))
                          .addProperty("contestType", contest.contestType())
                          .addProperty("contestCategory", contest.contestCategory().name())
                          .addProperty("matchStatus", contest.match().status().name())
                          .addProperty("prizeAmount", Double.valueOf(contest.prizeAmount().amount()))
                          .addProperty("interactionElements", "own team preview");
                  feature.trackEvent(newEvents);
                  return true;
                })
            .subscribe();
      } else {
        Observable.fromCallable(
                () -> {
                  ContestLeaderboardPageQuery.Contest contest =
                      ((ContestDetailsViewModel) value).sectionHelper.getData().contest();
                  NewEvents newEvents =
                      new NewEvents("Leaderboard Interacted", EventCategory.$UNKNOWN)
                          .addProperty("contestId", Integer.valueOf(getLeagueId()))
                          .addProperty("tourId", Integer.valueOf(getTourId()))
                          .addProperty("roundId", Integer.valueOf(getRoundId()))
                          .addProperty("contestSize", contest.contestSize())
                          .addProperty("numberOfTeams", contest.currentSize())
                          .addProperty("entryFee", Double.valueOf(contest.entryFee().amount()))
                          .addProperty("contestType", contest.contestType())
                          .addProperty("contestCategory", contest.contestCategory().name())
                          .addProperty("matchStatus", contest.match().status().name())
                          .addProperty("prizeAmount", Double.valueOf(contest.prizeAmount().amount()))
                          .addProperty("interactionElements", "other team preview");
                  feature.trackEvent(newEvents);
                  return true;
                })
            .subscribe();
        // Only competitor teams are blocked before the match starts; own teams skip this check and
        // can still be previewed.
        if (!MatchUtils.hasMatchStarted(input.getStatus())) {
          ErrorModel errorModel = new ErrorModel("Please wait, Match has not started yet");
          postError(feature.mapError(errorModel));
          return;
        }
      }
      getDisposables()
          .add(
              feature
                  .fetchMemberTeamById(
                      getTourId(),
                      getRoundId(),
                      getLeagueId(),
                      input.getTeam().user().id(),
                      input.team.id(),
                      input.getTeam().name())
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(disposable -> postEvent(BaseContestPresenter.ViewEvents.SHOW_PROGRESSIBLE))
                  .doOnNext(response -> postEvent(BaseContestPresenter.ViewEvents.HIDE_PROGRESSIBLE))
                  .doOnError(throwable -> postEvent(BaseContestPresenter.ViewEvents.HIDE_PROGRESSIBLE))
                  .subscribe(
                      response -> {
                        // Marks the fetched team as the user's own when the tapped row was one of
                        // the user's teams, before posting it to the view.
                        response.setSelfTeam(input.isSelected());
                        postEvent(response);
                      },
                      e -> postError(feature.mapError(e))));
    }
  }

  /**
   * Opens team switching with the joined team ids collected in onLeaderboardLoaded; the tapped row
   * is not passed on.
   */
  @Override
  public void onTeamDetails(LeaderboardTeamViewModel input) {
    FlowState flowState = new FlowState(FlowStates.SWITCH_TEAM);
    flowState.putExtra(ExtraKeys.Keys.CALL_FROM, "switchteam");
    flowState.putExtra(
        ExtraKeys.Keys.JOINED_TEAM_IDS,
        ((ContestDetailsViewModel) value).sectionHelper.getSelectedIds());
    postFlowState(flowState);
  }

  /**
   * Tracks the profile view with the viewed user's id and the current user's id, then opens that
   * user's profile, tagged with the team name and the leaderboard as its source.
   */
  @Override
  public void onTeamShared(LeaderboardTeamViewModel input) {
    Observable.fromCallable(
            () -> {
              NewEvents newEvents = new NewEvents("Competitor Profile Viewed", EventCategory.$UNKNOWN);
              newEvents.addProperty("useridviewed", Integer.valueOf(input.team.user().id()));
              newEvents.addProperty("pageviewedfrom", "Leaderboard");
              newEvents.addProperty("currentuserid", Integer.valueOf(feature.getUserId()));
              feature.trackEvent(newEvents);
              return true;
            })
        .subscribe();
    FlowState flowState = new FlowState(FlowStates.MY_PROFILE);
    flowState.putExtra("userId", input.team.user().id());
    flowState.putExtra("teamName", input.team.name());
    flowState.putExtra(AppConstants.SOURCE_KEY, "contest leaderboard");
    postFlowState(flowState);
  }

  /**
   * With leaderboard data present, asks for a PDF link by the contest invite code, starts the
   * download, and posts the toast event. Without data nothing is requested.
   */
  @Override
  public void onDataLoaded(LeaderboardViewModel input) {
    if (input.getData() != null) {
      String inviteCode = input.getData().contest().inviteCode();
      getDisposables()
          .add(
              feature
                  .fetchPdfLinkByInvite(getTourId(), getRoundId(), getLeagueId(), inviteCode)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                      pdfLinkResponse -> {
                        AppUtils.downloadFile(pdfLinkResponse.getPdfLink());
                        postEvent(ViewEvents.SHOW_DOWNLOAD_STARTED_TOAST);
                      },
                      err -> postError(feature.mapError(err))));
    }
  }

  /**
   * Contest card clicks take no action on this screen.
   */
  @Override
  public void onItemClicked(ContestCardModel input) {}

  /**
   * Passes the current contest item to onItemChanged and does nothing when no item has been set.
   */
  @Override
  public void onRefresh() {
    if (getViewState().contestItem != null) {
      onItemChanged(getViewState().contestItem);
    }
  }

  /**
   * Flips compare view and persists the new value. A tooltip is shown when compare view turns on
   * and hidden when it turns off, and the toggle is then tracked with the new state.
   */
  @Override
  public void onFilterReset() {
    boolean allSelected = !getViewState().sectionHelper.isAllSelected();
    getViewState().sectionHelper.setAllSelected(allSelected);
    userPreferences.setPersistedFlag(allSelected);
    if (allSelected) {
      postEvent(ViewEvents.SHOW_TOOLTIP);
    } else {
      postEvent(ViewEvents.HIDE_TOOLTIP);
    }
    trackCompareToggle(allSelected);
  }

  /**
   * Reads the contest item from the loaded contest details inside the callable, so details must
   * have been loaded before the toggle. The selection property is "compareteamview" when compare
   * view turns on and "teampreview" when it turns off.
   */
  private void trackCompareToggle(boolean allSelected) {
    Observable.fromCallable(
            () -> {
              ContestItem contestItem =
                  ((ContestDetailsViewModel) value).getContestDetails().contest().fragments().contestItem();
              NewEvents newEvents =
                  new NewEvents("CompareTeamToggleClicked", EventCategory.MATCH_ENGAGEMENT);
              newEvents
                  .addProperty("selection", allSelected ? "compareteamview" : "teampreview")
                  .addProperty("tourId", Integer.valueOf(getTourId()))
                  .addProperty("roundId", Integer.valueOf(getRoundId()))
                  .addProperty("contestSize", Integer.valueOf(contestItem.contestSize()))
                  .addProperty("contestType", contestItem.contestType())
                  .addProperty("contestCategory", contestItem.contestCategory().name())
                  .addProperty("matchStatus", contestItem.match().status().name())
                  .addProperty("noofWinners", Integer.valueOf(contestItem.numberOfWinners()))
                  .addProperty("prizeAmount", Double.valueOf(contestItem.prizeAmount().amount()));
              feature.trackEvent(newEvents);
              return true;
            })
        .subscribe();
  }

  /**
   * Called only from compare view. It records "selfteam" for a tapped own team and
   * "competitor_team" for any other team, along with the contest item's fields.
   */
  private void trackLeaderboardTeamClick(boolean isSelected) {
    Observable.fromCallable(
            () -> {
              ContestItem contestItem =
                  ((ContestDetailsViewModel) value).getContestDetails().contest().fragments().contestItem();
              NewEvents newEvents =
                  new NewEvents("LeaderboardTeamClicked", EventCategory.MATCH_ENGAGEMENT);
              newEvents
                  .addProperty("selection", isSelected ? "selfteam" : "competitor_team")
                  .addProperty("tourId", Integer.valueOf(getTourId()))
                  .addProperty("roundId", Integer.valueOf(getRoundId()))
                  .addProperty("contestSize", Integer.valueOf(contestItem.contestSize()))
                  .addProperty("contestType", contestItem.contestType())
                  .addProperty("contestCategory", contestItem.contestCategory().name())
                  .addProperty("matchStatus", contestItem.match().status().name())
                  .addProperty("noofWinners", Integer.valueOf(contestItem.numberOfWinners()))
                  .addProperty("prizeAmount", Double.valueOf(contestItem.prizeAmount().amount()));
              feature.trackEvent(newEvents);
              return true;
            })
        .subscribe();
  }

  /**
   * Opens team creation, passing the given number under "teamId" together with the tour and round
   * ids and the calling screen's label.
   */
  public void openCreateTeam(int teamNumber) {
    FlowState flowState = new FlowState(FlowStates.NEW_CREATE_TEAM);
    flowState.putExtra("teamId", teamNumber);
    flowState.putExtra("callFrom", "league_details");
    flowState.putExtra("tour_id", getTourId());
    flowState.putExtra("round_id", getRoundId());
    postFlowState(flowState);
  }
}
