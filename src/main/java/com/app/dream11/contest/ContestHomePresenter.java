/*
 * Drives the contest landing screen. loadContests fetches the home query on an IO thread and wraps
 * it in a loading flag. Each returned section becomes a ContestSectionItem of ContestCardModel
 * cards, which are stored on the ContestHomeViewModel held in the inherited contestData field.
 * Taps from that view model, from the section items and from the filter sheet each send a tracking
 * event. They then post a FlowState that opens section details, private contest creation or code
 * entry. The sort and filter tracking reads the match from homeData, so those taps depend on an
 * earlier successful load.
 */
package com.app.dream11.contest;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.ContestHomeQuery;
import com.app.dream11.core.service.graphql.fragment.ContestItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.databinding.ApiResponse3;
import app.databinding.ContestCardModel;
import app.databinding.ContestHomeViewModel;
import app.databinding.ContestRepository;
import app.databinding.ContestSectionItem;
import app.databinding.DateTimeUtils;
import app.databinding.FilterBottomSheet;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContestHomePresenter extends BaseContestPresenter implements ContestSectionItem.SectionListener, ContestHomeViewModel.ContestHomeListener, FilterBottomSheet.FilterListener {

  /**
   * Posted through postEvent: SHOW_FILTERS when the filter button is tapped, DISMISS_FILTERS just
   * before navigating with applied filters.
   */
  public enum ViewEvents {
    SHOW_FILTERS,
    DISMISS_FILTERS
  }

  /**
   * Read only for its onboarding-completed flag, which together with the feature's onboarding flag
   * picks the onboarding variant of the section-details flow.
   */
  private final ContestRepository profile;

  public ContestHomePresenter(LeagueListingFeature feature, ContestRepository profile) {
    super(feature);
    this.profile = profile;
    // getContestView casts contestData, so this field must keep holding a ContestHomeViewModel.
    this.contestData = new ContestHomeViewModel(this);
  }

  public ContestHomeViewModel getContestView() {
    return (ContestHomeViewModel) contestData;
  }

  /**
   * Starts two independent subscriptions; the user message request is not tied to the loading
   * indicator, and its errors are ignored.
   */
  public void loadContests() {
    // The loading flag goes on at subscription and off at the first result or at an error. The
    // result is handled on the main thread, and errors are passed through feature.mapError before
    // being posted.
    getDisposables().add(feature.fetchContestHome(getTourId(), getRoundId())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(s -> postBoolean(true))
        .doOnNext(result -> postBoolean(false))
        .doOnError(throwable -> {
          postBoolean(false);
        })
        .subscribeOn(Schedulers.io())
        .subscribe(result -> onContestHomeResponse(result), error -> postError(feature.mapError(error))));

    // The fetched message ends up as the view model's search text, set on the main thread.
    this.getDisposables().add(feature.fetchUserMessage(getTourId(), getRoundId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(((ContestHomeViewModel) this.contestData)::setSearchText, throwable -> { }));
  }

  private void onContestHomeResponse(ApiResponse3<ContestHomeQuery.Data> apiResponse) {
    ContestHomeQuery.Data data = apiResponse.getData();
    getContestView().setHomeData(data);
    // Accumulates totalContestCount over all sections; for example, sections of 12 and 30 contests
    // give 42, which is passed to setSortIndex.
    int index = 0;

    ArrayList<ContestSectionItem> contestSections = new ArrayList<>();
    for (ContestHomeQuery.ContestSection section : data.contestSections()) {
      final List<ContestCardModel> contests = new ArrayList<>();
      index += section.totalContestCount();

      for (ContestHomeQuery.DisplayContest contest : section.displayContests()) {
        ContestItem contestItem = contest.fragments().contestItem();
        ContestCardModel contestItem1 = new ContestCardModel(contestItem, this);
        // Every card gets the same match name and start time, taken from the tour's match rather
        // than from the section.
        contestItem1.setMatchInfo(new ContestCardModel.MatchInfo(data.site().tour().match().name(), data.site().tour().match().startTime()));
        contests.add(contestItem1);
      }
      ContestSectionItem item = new ContestSectionItem(section, contests, this);
      contestSections.add(item);
    }
    // The whole list is replaced at once, after every section has been built.
    getContestView().setContestList(contestSections);

    getContestView().setSortIndex(index);
    trackPageInitiated(data);
    // The raw query data is also posted as an event once the view model is filled.
    postEvent(data);
  }

  private void trackPageInitiated(final ContestHomeQuery.Data data) {
    // Subscribed without a scheduler, so the event is built and tracked synchronously on the
    // calling thread, which here is the main thread; timeSinceRoundLock is measured from the match
    // start time.
    Observable.fromCallable(() -> {
      final ContestHomeQuery.Match match = data.site().tour().match();
      NewEvents event = new NewEvents("ContestPageInitiated", EventCategory.CONTEST)
          .addProperty("roundId", getRoundId())
          .addProperty("tourId", getTourId())
          .addProperty("roundStatus", match.status().toString())
          .addProperty("timeSinceRoundLock", DateTimeUtils.elapsedSecondsSince(match.startTime().getTime()));
      feature.trackEvent(event);
      return true;
    }).subscribe();
  }

  @Override
  public void onViewAll(ContestSectionItem section) {
    NewEvents viewAllEvent = new NewEvents("View Contest Section Details", EventCategory.$UNKNOWN);
    viewAllEvent.addProperty("sectionTitle", section.section.name());
    viewAllEvent.addProperty("tourId", getTourId());
    viewAllEvent.addProperty("roundId", getRoundId());
    feature.trackEvent(viewAllEvent);

    // The sectionId extra makes the details screen fetch only this section; callFrom is left empty
    // here.
    FlowState flowState = new FlowState(FlowStates.SECTION_DETAILS);
    if (feature.isOnBoarding() || this.profile.isOnBoardingCompleted()) {
      flowState = new FlowState(FlowStates.ON_BOARDING_SECTION_DETAILS);
    }

    flowState.putExtra("callFrom", "");
    flowState.putExtra("tourID", getTourId());
    flowState.putExtra("roundID", getRoundId());
    flowState.putExtra("sectionId", section.getSection().id());
    postFlowState(flowState);
  }

  @Override
  public void onViewAllClicked() {
    NewEvents viewAllEvent = new NewEvents("View All Contests", EventCategory.$UNKNOWN);
    feature.trackEvent(viewAllEvent);
    // No sectionId is passed, so the details presenter's getSectionId returns null and it reports
    // itself as the "View All Page".
    FlowState flowState = new FlowState(FlowStates.SECTION_DETAILS);
    if (feature.isOnBoarding() || this.profile.isOnBoardingCompleted()) {
      flowState = new FlowState(FlowStates.ON_BOARDING_SECTION_DETAILS);
    }

    flowState.putExtra("callFrom", "View All Contests");
    flowState.putExtra("tourID", getTourId());
    flowState.putExtra("roundID", getRoundId());
    postFlowState(flowState);
  }

  @Override
  public void onCreateContestClicked() {
    NewEvents event = new NewEvents("Create a Contest Button Tapped", EventCategory.$UNKNOWN);
    event.addProperty("roundId", getRoundId());
    event.addProperty("tourId", getTourId());
    feature.trackEvent(event);

    FlowState flowState = new FlowState(FlowStates.CREATE_PRIVATE_CONTEST);
    postFlowState(flowState);
  }

  @Override
  public void onEnterCodeClicked() {
    NewEvents event = new NewEvents("Enter Contest Code Button Tapped", EventCategory.$UNKNOWN);
    event.addProperty("roundId", getRoundId());
    event.addProperty("tourId", getTourId());
    feature.trackEvent(event);

    FlowState flowState = new FlowState(FlowStates.INVITE);
    postFlowState(flowState);
  }

  @Override
  public void onSortSelected(ContestSectionDetailsSortType type) {
    // Tracking errors are swallowed by the empty error consumer, so a missing homeData cannot
    // block the navigation below. The selection is "entryFee" for entry sorts and "contestSize"
    // for every other type.
    Observable.fromCallable(() -> {
      NewEvents event = new NewEvents("QuickSortApplied", EventCategory.$UNKNOWN);
      event.addProperty("roundId", getRoundId());
      event.addProperty("tourId", getTourId());
      event.addProperty("roundLockTime", ((ContestHomeViewModel) contestData).homeData.site().tour().match().startTime().getTime());
      event.addProperty("roundStatus", ((ContestHomeViewModel) contestData).homeData.site().tour().match().status().toString());
      event.addProperty("selection", type.isEntrySort() ? "entryFee" : "contestSize");
      feature.trackEvent(event);
      return true;
    }).subscribe(result -> { }, throwable -> { });

    FlowState flowState = new FlowState(FlowStates.SECTION_DETAILS);
    if (feature.isOnBoarding() || this.profile.isOnBoardingCompleted()) {
      flowState = new FlowState(FlowStates.ON_BOARDING_SECTION_DETAILS);
    }
    flowState.putExtra("callFrom", type.toString());
    flowState.putExtra("tourID", getTourId());
    flowState.putExtra("roundID", getRoundId());
    // The details presenter reads this extra in getDetailsView and applies it to its view model.
    flowState.putExtra("sortType", type);
    postFlowState(flowState);
  }

  @Override
  public void onFilterClicked() {
    Observable.fromCallable(() -> {
      ContestHomeQuery.Match match = ((ContestHomeViewModel) contestData).homeData.site().tour().match();
      NewEvents event = new NewEvents("ContestFilterTapped", EventCategory.CONTEST)
          .addProperty("roundId", getRoundId())
          .addProperty("tourId", getTourId())
          .addProperty("timeSinceRoundLock", DateTimeUtils.elapsedSecondsSince(match.startTime().getTime()))
          .addProperty("roundLockTime", new Date(match.startTime().getTime()).toString());
      feature.trackEvent(event);
      return true;
    }).subscribe(result -> { }, throwable -> { });
    // The view reacts to this event by opening the filter sheet.
    postEvent(ViewEvents.SHOW_FILTERS);
  }

  @Override
  public void onFiltersApplied(FilterData data) {
    FlowState flowState = new FlowState(FlowStates.SECTION_DETAILS);
    if (feature.isOnBoarding() || this.profile.isOnBoardingCompleted()) {
      flowState = new FlowState(FlowStates.ON_BOARDING_SECTION_DETAILS);
    }
    flowState.putExtra("callFrom", "");
    flowState.putExtra("tourID", getTourId());
    flowState.putExtra("roundID", getRoundId());
    // Read by the details presenter, which stores the filters and tracks them as applied.
    flowState.putExtra("contestFilters", data);
    // The sheet is dismissed before the navigation is posted.
    postEvent(ViewEvents.DISMISS_FILTERS);
    postFlowState(flowState);
  }

  @Override
  protected String getLeagueJoinSource() {
    return "league";
  }

  @Override
  protected String getContestPage() {
    return "Landing Page";
  }

  @Override
  public Object createValue() {
    // Returns the same view model instance that loadContests fills.
    return getContestView();
  }
}
