/*
 * Manages league filter choices over a shared selection state. The filter definitions come from a
 * bundled leaguefilters.json asset, the working choices live in the per-type map from
 * getFiltersByKey, and the committed choices come from getFilters. addFilter and removeFilter edit
 * the working map and return a stream. That stream rebuilds each filter's options against the
 * current listing and then drops working choices that are no longer available.
 * buildApplyFiltersItem runs the working choices against the listing and commits them when they
 * match a league or none is active. Otherwise it falls back to the committed set and adds a
 * message.
 */
package app.databinding;

import com.app.dream11.Model.ApplyLeagueFiltersItem;
import com.app.dream11.Model.FilterOption;
import com.app.dream11.Model.FilterResponse;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.LeagueFilter;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueListingFeatureResponse;
import com.app.dream11.Model.LeagueType;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LeagueFilterViewModel extends BaseLeagueRepository {

  private LeagueFilterStore filterStore;

  public LeagueFilterViewModel(ServiceProvider serviceProvider, IAppDataProvider eventDataProvider,
      LeagueSelectionState selectionState, LeagueFilterStore store,
      RequestBroker responseObservable) {
    super(serviceProvider, eventDataProvider, selectionState, responseObservable);
    // Runs before filterStore is assigned; loadLeagueFilters touches only inherited fields, not
    // filterStore, which is still null here.
    loadLeagueFilters();
    this.filterStore = store;
  }

  private void loadLeagueFilters() {
    try {
      FilterResponse filterResponse =
          deviceInfo.loadAsset("leaguefilters.json", FilterResponse.class);
      this.selectionState.setFilterResponse(filterResponse);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * When skipSelectionChecks is true, each filter's options are built against an empty map instead
   * of the current working choices.
   */
  public Observable<Optional<FilterResponse>> getFilteredLeagues(boolean skipSelectionChecks) {
    List<LeagueInfo> leagueInfos =
        buildLeagueList(this.selectionState.getListingResponse());
    return getFilterResponse().map(createFilterMapper(leagueInfos, skipSelectionChecks));
  }

  /**
   * The stored response is read when this is called, so a later change to the state does not reach
   * this Observable.
   */
  public Observable<Optional<FilterResponse>> getFilterResponse() {
    return Observable.just(Optional.fromNullable(this.selectionState.getFilterResponse())).
        subscribeOn(Schedulers.io());
  }

  public List<FilterOption> getFilterOptions(String filterType) {
    if (this.selectionState.getFiltersByKey().containsKey(filterType)) {
      return this.selectionState.getFiltersByKey().get(filterType).getOptions();
    }

    // Returns null, not an empty list, when the filter type has no entry.
    return null;
  }

  public void clearFilters() {
    this.selectionState.getFiltersByKey().clear();
  }

  public Observable<Optional<FilterResponse>> addFilter(LeagueFilter leagueFilter) {
    if (leagueFilter != null) {
      // An existing type gets the new options appended to its list. A new type stores the passed
      // filter object itself, so later adds change that object's options.
      if (this.selectionState.getFiltersByKey().containsKey(leagueFilter.getFilterType())) {
        this.selectionState.getFiltersByKey()
            .get(leagueFilter.getFilterType())
            .getOptions()
            .addAll(leagueFilter.getOptions());
      } else {
        this.selectionState.getFiltersByKey().put(leagueFilter.getFilterType(), leagueFilter);
      }
    }

    // The rebuild stream is returned even when leagueFilter is null; pruning happens only once a
    // caller subscribes.
    return notifyFiltersChanged();
  }

  private Observable<Optional<FilterResponse>> notifyFiltersChanged() {
    return getFilteredLeagues(false).doOnNext(new Consumer<Optional<FilterResponse>>() {
      @Override public void accept(Optional<FilterResponse> filterOptional) throws Exception {
        applyFilteredResponse(filterOptional);
      }

      public void applyFilteredResponse(final Optional<FilterResponse> filterOptional)
          throws Exception {
        // With no filter definitions loaded the Optional is absent and nothing is pruned.
        if (filterOptional.isPresent()) {
          filterStore.removeUnavailableOptions(filterOptional.get(),
              selectionState.getFiltersByKey());
        }
      }
    });
  }

  public Observable<Optional<FilterResponse>> removeFilter(LeagueFilter leagueFilter) {
    // Removing from a type with no entry leaves the map unchanged but still returns a rebuild.
    if (leagueFilter != null &&
        this.selectionState.getFiltersByKey().containsKey(leagueFilter.getFilterType())) {
      this.selectionState.getFiltersByKey()
          .get(leagueFilter.getFilterType())
          .getOptions()
          .removeAll(leagueFilter.getOptions());
    }

    return notifyFiltersChanged();
  }

  public Observable<ApplyLeagueFiltersItem> getApplyFiltersItem() {
    // Without a listing response the stream completes empty and nothing is committed.
    if (this.selectionState.getListingResponse() != null) {
      return Observable.just(buildApplyFiltersItem());
    }
    return Observable.empty();
  }

  public ApplyLeagueFiltersItem buildApplyFiltersItem() {
    boolean leagueToBeApplied = false;
    LeagueListingFeatureResponse fromLeagueResponse =
        toFeatureResponse(this.selectionState.getListingResponse());
    LeagueListingFeatureResponse filteredLeagueResponse =
        this.filterStore.applyFiltersToResponse(fromLeagueResponse,
            this.selectionState.getFiltersByKey().values());
    ApplyLeagueFiltersItem uiItem = new ApplyLeagueFiltersItem();
    uiItem.setLeagueResponse(filteredLeagueResponse);
    uiItem.setFilterApplied(this.filterStore.hasActiveOptions(this.selectionState.getFiltersByKey().values()));

    // One league type with a non-empty list is enough; types holding 0, 0 and 2 leagues give true.
    for (LeagueType leagueType : filteredLeagueResponse.getLeagueTypes()) {
      if (ValueChecks.isPresent(leagueType)
          && (leagueType.getLeagueInfoList() != null && leagueType.getLeagueInfoList().size() != 0)) {
        leagueToBeApplied = true;
      }
    }

    // Selections are synced from the filters into the joined-leagues state only when they match
    // at least one league, or when none is picked (a reset).
    if (leagueToBeApplied || !this.filterStore.hasActiveOptions(this.selectionState.getFiltersByKey().values())) {
      this.filterStore.setFiltersFromMap(this.selectionState.getFilters(),
          this.selectionState.getFiltersByKey());
    }

    // nothing matched the chosen filters: fall back to the unfiltered listing
    if (!leagueToBeApplied) {
      uiItem.setNoLeagueForFilterMessage("Oops! No contests found for the applied filters. Change filters & try again.");
      // The fallback applies the committed set to the listing again, so the UI shows the last
      // applied result next to the message rather than the rejected choice.
      LeagueListingFeatureResponse response =
          toFeatureResponse(this.selectionState.getListingResponse());
      LeagueListingFeatureResponse defaultLeagueResponse =
          this.filterStore.applyFiltersToResponse(response,
              this.selectionState.getFilters());
      uiItem.setLeagueResponse(defaultLeagueResponse);
      uiItem.setFilterApplied(this.filterStore.hasActiveOptions(this.selectionState.getFilters()));
    }
    return uiItem;
  }

  public boolean isFilterApplied() {
    return this.filterStore.hasActiveOptions(this.selectionState.getFilters());
  }

  /**
   * Rebuilds the per-type working map from the committed set held by getFilters.
   */
  public void resetFilterSelection() {
    this.filterStore.putFiltersByType(this.selectionState.getFilters(),
        this.selectionState.getFiltersByKey());
  }

  /**
   * The Optional is returned untouched when the leagues, the response or its filter list is
   * missing. Otherwise a new response is built with one rebuilt filter per definition, in the same
   * order.
   */
  public Function<Optional<FilterResponse>, Optional<FilterResponse>> createFilterMapper(
      final List<LeagueInfo> leagueInfos, final boolean skipSelectionChecks) {
    return new Function<Optional<FilterResponse>, Optional<FilterResponse>>() {
      @Override public Optional<FilterResponse> apply(Optional<FilterResponse> leagueFilterOption)
          throws Exception {
        if (leagueInfos == null ||
            !leagueFilterOption.isPresent() ||
            leagueFilterOption.get().getFilters() == null) {
          return leagueFilterOption;
        }

        FilterResponse mutableResponse = new FilterResponse();
        List<LeagueFilter> updatedFilters = new ArrayList<>();

        for (LeagueFilter leagueFilter : leagueFilterOption.get().getFilters()) {
          updatedFilters.add(
              filterStore.buildFilterWithCombinations(leagueInfos, leagueFilter,
                  skipSelectionChecks ? new HashMap() : selectionState.getFiltersByKey()));
        }
        mutableResponse.setFilters(updatedFilters);

        return Optional.fromNullable(mutableResponse);
      }
    };
  }

  public Map<String, Map<String, Boolean>> getFilterSelections() {
    // Keyed by filter type; each value holds option states built from the committed set. The map
    // is empty when no filter definitions are loaded.
    Map<String, Map<String, Boolean>> selectionMap = new HashMap();
    if (this.selectionState.getFilterResponse() != null
        && this.selectionState.getFilterResponse().getFilters() != null) {
      for (LeagueFilter leagueFilter : this.selectionState.getFilterResponse().getFilters()) {
        selectionMap.put(leagueFilter.getFilterType(),
            filterStore.buildOptionStates(this.selectionState.getFilters(), leagueFilter));
      }
    }
    return selectionMap;
  }
}
