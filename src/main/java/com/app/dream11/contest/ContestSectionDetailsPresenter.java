/*
 * Shows the contests of one section, or of all contests when no section id is handed over, under a
 * sort and filters that come either from the flow state or from taps on this screen. loadContests
 * fetches the section query with the current filter data, maps the contests to ContestCardModel
 * cards and sorts them off the main thread; showContests then stores the data, the cards and a
 * title on the ContestSectionViewModel. Four view-model callbacks each toggle one sort key between
 * ascending and descending and re-sort the cards already held, without refetching. Applying
 * filters triggers a refetch. Handed-over filters reach the request only if getDetailsView ran
 * before loadContests, since that is where they are copied into the view model.
 */
package com.app.dream11.contest;

import android.support.annotation.NonNull;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.core.service.graphql.ContestSectionDetailsQuery;
import com.app.dream11.core.service.graphql.fragment.ContestItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.databinding.ApiResponse3;
import app.databinding.ContestCardModel;
import app.databinding.ContestSectionViewModel;
import app.databinding.FilterBottomSheet;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContestSectionDetailsPresenter extends BaseContestPresenter implements ContestSectionViewModel.SectionDetailsListener, FilterBottomSheet.FilterListener {

  /**
   * SHOW_FILTERS opens the filter sheet from onSortClicked; DISMISS_FILTERS closes it when filters
   * are applied.
   */
  public enum ViewEvents {
    SHOW_FILTERS,
    DISMISS_FILTERS
  }

  public ContestSectionDetailsPresenter(LeagueListingFeature feature) {
    super(feature);
    this.contestData = new ContestSectionViewModel(this);
  }

  public ContestSectionViewModel getDetailsView() {
    // Sort type and filters handed over through the flow state are applied on every access
    if (getFlowState2() != null && (getFlowState2().getExtra("sortType") instanceof ContestSectionDetailsSortType)) {
      ContestSectionDetailsSortType type = (ContestSectionDetailsSortType) getFlowState2().getExtra("sortType");
      ((ContestSectionViewModel) contestData).setSortType(type);
    }

    if (getFlowState2() != null && getFlowState2().getExtra("contestFilters") instanceof FilterData) {
      FilterData filterData = (FilterData) getFlowState2().getExtra("contestFilters");
      ((ContestSectionViewModel) contestData).setFilterData(filterData);
      // Because this runs on each access, each call with handed-over filters sends another
      // ContestFilterApplied event.
      trackFilterApplied();
    }

    return (ContestSectionViewModel) contestData;

  }

  public void loadContests() {
    // Filter data is read when the call is made. Since map comes before observeOn and subscribeOn
    // is IO, card building and sorting run on the IO thread, and showContests runs on the main
    // thread.
    getDisposables().add(feature.fetchContestSectionDetails(getTourId(), getRoundId(), getSectionId(), ((ContestSectionViewModel) contestData).getFilterData()).map(this::mapContestsResponse)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(s -> postBoolean(true))
        .doOnNext(result -> postBoolean(false))
        .doOnError(error -> postBoolean(false))
        .subscribeOn(Schedulers.io())
        .subscribe(this::showContests, error -> postError(feature.mapError(error))));
  }

  private void trackFilterApplied() {
    Observable.fromCallable(() -> {
      // The event is sent only when the stored filters are not empty.
      if (!((ContestSectionViewModel) contestData).getFilterData().isEmpty()) {
        NewEvents event = new NewEvents("ContestFilterApplied", EventCategory.CONTEST)
            .addProperty("roundId", getRoundId())
            .addProperty("tourId", getTourId());
        feature.trackEvent(event);
      }
      return true;
    }).subscribe();
  }

  private SectionData mapContestsResponse(ApiResponse3<ContestSectionDetailsQuery.Data> apiResponse) {
    SectionData results = new SectionData();
    ContestSectionDetailsQuery.Data data = apiResponse.getData();
    results.data = data;
    List<ContestCardModel> contests = new ArrayList<>();
    for (ContestSectionDetailsQuery.Contest contest : data.match().contests()) {
      ContestItem contestItem = contest.fragments().contestItem();
      ContestCardModel contestItem1 = new ContestCardModel(contestItem, this);
      contestItem1.setMatchInfo(new ContestCardModel.MatchInfo(data.match().name(), data.match().startTime()));
      contests.add(contestItem1);
    }
    // With no sort type the server's order is kept; otherwise the cards are sorted by the
    // comparator for the current type.
    sortInPlace(contests, ((ContestSectionViewModel) contestData).getSortType());
    results.contests = contests;
    return results;
  }

  private void showContests(SectionData sectionData) {
    ((ContestSectionViewModel) contestData).setData(sectionData.data);
    ((ContestSectionViewModel) contestData).setContests(sectionData.contests);
    ContestSectionDetailsQuery.Match match = sectionData.data.match();
    // A null contest section means the all-contests listing, so a fixed title is used instead of a
    // section name.
    if (match.contestSection() != null) {
      ((ContestSectionViewModel) contestData).setSearchText(match.contestSection().name());
    }
    else {
      ((ContestSectionViewModel) contestData).setSearchText("All Contests");
    }
    postEvent(sectionData.data);
  }

  private Integer getSectionId() {
    // Requires a non-null flow state. A Number extra is narrowed to int, a String such as "7" is
    // parsed to 7, and an unparsable string or a missing extra gives null, which getContestPage
    // treats as the view-all page.
    Serializable sectionId = getFlowState2().getExtra("sectionId");
    if (sectionId instanceof Number) {
      return ((Number) sectionId).intValue();
    }
    else if (sectionId instanceof String) {
      try {
        return Integer.valueOf((String) sectionId);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  private void reloadSortedContests(final ContestSectionViewModel viewModel) {
    // The cards already held are re-sorted, so a new sort never refetches and keeps the current
    // filter results.
    List<ContestCardModel> allCards = viewModel.getContests();
    ContestSectionDetailsSortType type = viewModel.getSortType();
    // The loading flag is set on the subscribing thread. Sorting, clearing the flag and tracking
    // run on the computation thread, because those doOnNext calls come before observeOn; only
    // setContests runs on the main thread.
    getDisposables().add(sortedCopyAsync(allCards, type).doOnSubscribe(s -> postBoolean(true))
        .subscribeOn(Schedulers.computation())
        .doOnNext(list -> postBoolean(false))
        .doOnNext(list -> trackQuickSort(list))
        .doOnError(throwable -> postBoolean(false))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(contestItemViewModels -> viewModel.setContests(contestItemViewModels), error -> postError(feature.mapError(error))));
  }

  private void trackQuickSort(List<ContestCardModel> list) {
    Observable.fromCallable(() -> {
      // Price sorts report "prize" while entry sorts report "entryFee", so the value does not
      // follow the sort-type name.
      String selection = "entryFee";
      ContestSectionDetailsSortType sortType = ((ContestSectionViewModel) contestData).getSortType();

      switch (sortType) {
        case PRICE_ASC:
        case PRICE_DESC:
          selection = "prize";
          break;
        case ENTRY_ASC:
        case ENTRY_DESC:
          selection = "entryFee";
          break;
        case SPOT_ASC:
        case SPOT_DESC:
          selection = "contestSize";
          break;
        case WINNERS_ASC:
        case WINNERS_DESC:
          selection = "winners";
          break;
      }
      NewEvents event = new NewEvents("QuickSortApplied", EventCategory.$UNKNOWN);
      event.addProperty("roundId", getRoundId());
      event.addProperty("tourId", getTourId());
      event.addProperty("roundLockTime", ((ContestSectionViewModel) contestData).data.match().startTime().getTime());
      event.addProperty("roundStatus", ((ContestSectionViewModel) contestData).data.match().status().toString());
      event.addProperty("selection", selection);
      feature.trackEvent(event);
      return true;
    }).subscribe(tracked -> {}, error -> {});
  }

  @NonNull
  private static Observable<List<ContestCardModel>> sortedCopyAsync(List<ContestCardModel> source, ContestSectionDetailsSortType type) {
    return Observable.create(emitter -> {
      // The source list is copied so that the list the view model currently shows is not reordered
      // in place; one sorted list is emitted.
      List<ContestCardModel> mutable = new ArrayList<>(source);
      sortInPlace(mutable, type);
      emitter.onNext(mutable);
    });
  }

  private static void sortInPlace(List<ContestCardModel> list, ContestSectionDetailsSortType type) {
    if (type != null) {
      Collections.sort(list, comparatorFor(type));
    }
  }

  private static Comparator<ContestCardModel> comparatorFor(final ContestSectionDetailsSortType type) {
    return (a, b) -> {
      // Descending sorts swap the operands
      ContestCardModel governing = type.isDesc() ? b : a;
      ContestCardModel following = type.isDesc() ? a : b;
      // The key is chosen in this order: price, entry fee, winners, spots, and otherwise the
      // contest id. For example, with an entry-desc sort and fees a=10 and b=50, compare(50, 10)
      // is positive, so the 50 card comes first.
      if (type.isPriceSort()) {
        return Double.compare(governing.contestItem.prizeAmount().amount(), following.contestItem.prizeAmount().amount());
      }
      else if (type.isEntrySort()) {
        return Double.compare(governing.contestItem.entryFee().amount(), following.contestItem.entryFee().amount());
      }
      else if (type.isWinnersSort()) {
        return Long.compare(governing.contestItem.numberOfWinners(), following.contestItem.numberOfWinners());
      }
      else if (type.isSpotSort()) {
        return Long.compare(governing.contestItem.contestSize(), following.contestItem.contestSize());
      }
      else {
        return Long.compare(governing.contestItem.id(), following.contestItem.id());
      }
    };
  }

  @Override
  public void onSearchChanged(ContestSectionViewModel viewModel) {
    // Toggles the price sort: PRICE_DESC becomes PRICE_ASC, PRICE_ASC becomes PRICE_DESC, and any
    // other or null type starts at PRICE_ASC.
    if (viewModel.getSortType() != null && viewModel.getSortType().isPriceSort()) {
      if (viewModel.getSortType().isDesc()) {
        viewModel.setSortType(ContestSectionDetailsSortType.PRICE_ASC);
      }
      else {
        viewModel.setSortType(ContestSectionDetailsSortType.PRICE_DESC);
      }
    }
    else {
      viewModel.setSortType(ContestSectionDetailsSortType.PRICE_ASC);
    }
    reloadSortedContests(viewModel);
  }

  @Override
  public void onFilterClicked(ContestSectionViewModel viewModel) {
    // Same toggle for the spot (contest size) sort, starting at SPOT_ASC.
    if (viewModel.getSortType() != null && viewModel.getSortType().isSpotSort()) {
      if (viewModel.getSortType().isDesc()) {
        viewModel.setSortType(ContestSectionDetailsSortType.SPOT_ASC);
      }
      else {
        viewModel.setSortType(ContestSectionDetailsSortType.SPOT_DESC);
      }
    }
    else {
      viewModel.setSortType(ContestSectionDetailsSortType.SPOT_ASC);
    }
    reloadSortedContests(viewModel);
  }

  @Override
  public void onContestClicked(ContestSectionViewModel viewModel) {
    // Same toggle for the winners sort, starting at WINNERS_ASC.
    if (viewModel.getSortType() != null && viewModel.getSortType().isWinnersSort()) {
      if (viewModel.getSortType().isDesc()) {
        viewModel.setSortType(ContestSectionDetailsSortType.WINNERS_ASC);
      }
      else {
        viewModel.setSortType(ContestSectionDetailsSortType.WINNERS_DESC);
      }
    }
    else {
      viewModel.setSortType(ContestSectionDetailsSortType.WINNERS_ASC);
    }
    reloadSortedContests(viewModel);
  }

  @Override
  public void onRetry(ContestSectionViewModel viewModel) {
    // Same toggle for the entry-fee sort, starting at ENTRY_ASC.
    if (viewModel.getSortType() != null && viewModel.getSortType().isEntrySort()) {
      if (viewModel.getSortType().isDesc()) {
        viewModel.setSortType(ContestSectionDetailsSortType.ENTRY_ASC);
      }
      else {
        viewModel.setSortType(ContestSectionDetailsSortType.ENTRY_DESC);
      }
    }
    else {
      viewModel.setSortType(ContestSectionDetailsSortType.ENTRY_ASC);
    }
    reloadSortedContests(viewModel);
  }

  @Override
  public void onSortClicked(ContestSectionViewModel viewModel) {
    // Tapping sort opens the filter sheet rather than a sort picker.
    postEvent(ViewEvents.SHOW_FILTERS);
  }

  @Override
  public void onFiltersApplied(FilterData data) {
    postEvent(ViewEvents.DISMISS_FILTERS);
    ((ContestSectionViewModel) contestData).setFilterData(data);
    loadContests();
    trackFilterApplied();
  }

  @Override
  protected String getLeagueJoinSource() {
    return "leagues";
  }

  @Override
  protected String getContestPage() {

    // Non-empty filters take precedence; otherwise a missing section id means the all-contests
    // listing.
    if (((ContestSectionViewModel) contestData).getFilterData() != null && !((ContestSectionViewModel) contestData).getFilterData().isEmpty()) {
      return "Filter Page";
    }
    if (getSectionId() == null) {
      return "View All Page";
    }
    return "Section Detail Page";
  }

  @Override
  public Object createValue() {
    return getDetailsView();
  }

  /**
   * Carries the query data and the sorted cards from the background mapping step to showContests
   * on the main thread.
   */
  public class SectionData {
    ContestSectionDetailsQuery.Data data;
    List<ContestCardModel> contests;

    SectionData() {}
  }
}
