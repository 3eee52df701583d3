/*
 * Holds the state of a contest leaderboard page for binding: the current and previous page data,
 * the team row models, the selected ids, a pagination toggle, and the loading, refreshing, filter
 * and select-all flags. Selecting all expands or collapses every row. Reset clears rows, selection
 * and data and enables pagination again. The listener receives refresh, data-loaded and
 * filter-reset events.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.databinding.ObservableArrayList;

import com.app.dream11.core.service.graphql.ContestLeaderboardPageQuery;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardViewModel extends BaseObservable {
  private ObservableToggle pagination;
  private ContestLeaderboardPageQuery.Data data;
  private ContestLeaderboardPageQuery.Data previousData;
  private boolean allSelected;

  boolean showFilters = true;
  boolean hasLoaded = false;
  boolean refreshing = false;

  public boolean isAllSelected() {
    return allSelected;
  }

  public void setAllSelected(boolean allSelected) {
    this.allSelected = allSelected;
    // Skips the loop for a null or empty entry list but still notifies, even when there are no
    // rows.
    if (AppUtils.isNotEmptyCollection(entries)) {
      for (LeaderboardTeamViewModel model : entries) {
        model.setExpanded(allSelected);
      }
    }
    notifyPropertyChanged(93);
  }

  private boolean loading;

  public boolean isLoading() {
    return loading;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
    notifyPropertyChanged(35);
  }

  public interface LeaderboardListener {
    void onRefresh();

    void onDataLoaded(LeaderboardViewModel viewModel);

    void onFilterReset();
  }

  private LeaderboardListener listener;

  public LeaderboardListener getListener() {
    return listener;
  }

  public LeaderboardViewModel(LeaderboardListener listener) {
    this.listener = listener;
    pagination = new ObservableToggle();
    pagination.setEnabled(true);
  }

  public ObservableToggle getPagination() {
    return pagination;
  }

  public boolean isShowingFilters() {
    return showFilters;
  }

  public void setShowingFilters(boolean showFilters) {
    this.showFilters = showFilters;
    notifyPropertyChanged(121);
  }

  private ArrayList<Integer> selectedIds;
  /**
   * An observable list, so adding or clearing rows reaches bound adapters without a separate
   * property notification.
   */
  private List<LeaderboardTeamViewModel> entries = new ObservableArrayList<>();

  public List<LeaderboardTeamViewModel> getEntries() {
    return entries;
  }

  public ContestLeaderboardPageQuery.Data getData() {
    return data;
  }

  public void setData(ContestLeaderboardPageQuery.Data data) {
    this.data = data;
    notifyPropertyChanged(231);
    notifyPropertyChanged(83);
  }

  public ContestLeaderboardPageQuery.Data getPreviousData() {
    return previousData;
  }

  public void setPreviousData(ContestLeaderboardPageQuery.Data previousData) {
    // Previous data, selected ids and refreshing are stored without any change notification.
    this.previousData = previousData;
  }

  public ArrayList<Integer> getSelectedIds() {
    return selectedIds;
  }

  public void setSelectedIds(ArrayList<Integer> selectedIds) {
    this.selectedIds = selectedIds;
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  public void reset() {
    entries.clear();
    setSelectedIds(null);
    setPreviousData(null);
    // Clearing data through setData also sends its two notifications.
    setData(null);
    pagination.setEnabled(true);
  }

  public ItemBinding<LeaderboardTeamViewModel> getEntryBindings() {
    return entryBindings;
  }

  private ItemBinding<LeaderboardTeamViewModel> entryBindings =
          ItemBinding.of((binding, index, item) -> binding.set(147, 2131427433));

  public boolean isMatchLocked() {
    if (data != null) {
      // Without data the match counts as unlocked; with data it is locked once MatchUtils says the
      // match has started.
      return MatchUtils.hasMatchStarted(data.contest().match().status());
    }
    return false;
  }
}
