/*
 * Holds the state of a contest section details screen: the query data, the card list, the sort
 * type (price descending by default), a filter set and the search text. Every setter stores its
 * value and notifies its own binding id so bound views refresh. The listener receives filter,
 * sort, search, retry and contest-click events with this model.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.app.dream11.contest.ContestSectionDetailsSortType;
import com.app.dream11.contest.FilterData;
import com.app.dream11.core.service.graphql.ContestSectionDetailsQuery;

import java.util.ArrayList;
import java.util.List;

public class ContestSectionViewModel extends BaseObservable implements OnboardingAware {
  public interface SectionDetailsListener {
    void onFilterClicked(ContestSectionViewModel model);
    void onSortClicked(ContestSectionViewModel model);
    void onSearchChanged(ContestSectionViewModel model);
    void onRetry(ContestSectionViewModel model);
    void onContestClicked(ContestSectionViewModel model);
  }

  public ContestSectionDetailsQuery.Data data;
  /**
   * Starts as an empty list rather than null until setContests replaces it.
   */
  List<ContestCardModel> contests = new ArrayList<ContestCardModel>();

  public SectionDetailsListener getListener() {
    return listener;
  }

  SectionDetailsListener listener;
  ContestSectionDetailsSortType sortType = ContestSectionDetailsSortType.PRICE_DESC;
  FilterData filterData = new FilterData();
  String searchText;

  public ContestSectionViewModel(SectionDetailsListener listener) {
    this.listener = listener;
  }

  public ContestSectionDetailsQuery.Data getData() {
    return data;
  }

  public List<ContestCardModel> getContests() {
    return contests;
  }

  public void setContests(List<ContestCardModel> viewModels) {
    // Keeps the given list itself rather than a copy, then signals the change.
    this.contests = viewModels;
    notifyPropertyChanged(41);
  }

  public void setData(ContestSectionDetailsQuery.Data data) {
    this.data = data;
    notifyPropertyChanged(54);
  }

  public OnItemBind<ContestCardModel> getItemBinding() {
    return itemBinding;
  }

  /**
   * Every card binds through the same variable id and layout id, whatever its index.
   */
  public transient OnItemBind<ContestCardModel> itemBinding =
          (binding, index, item) -> binding.set(147, 2131427583);

  public String getSearchText() {
    return searchText;
  }

  public void setSearchText(String searchText) {
    this.searchText = searchText;
    notifyPropertyChanged(237);
  }

  public FilterData getFilterData() {
    return filterData;
  }

  public void setFilterData(FilterData filterData) {
    this.filterData = filterData;
    notifyPropertyChanged(78);
  }

  @Override
  public boolean shouldShowOnboarding() {
    // Reads through data, so setData must have run with a non-null value first.
    return data.me().showOnboarding();
  }

  public ContestSectionDetailsSortType getSortType() {
    return sortType;
  }

  public void setSortType(ContestSectionDetailsSortType sortType) {
    this.sortType = sortType;
    notifyPropertyChanged(279);
  }
}
