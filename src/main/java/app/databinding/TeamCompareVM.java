/*
 * Holds the state behind the team comparison list: an observable list of item VMs, the raw query
 * data, the selected item, and an ItemBinding that picks a row layout per item. setItems replaces
 * the list's contents in place, so anything observing the ObservableArrayList from getItems sees
 * the change. setData and setSelectedItem notify their bound properties by id; owner is stored for
 * callers to fetch.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.databinding.ObservableArrayList;

import com.app.dream11.contest.SectionType;
import com.app.dream11.contest.TeamCompareItemVM;
import com.app.dream11.core.service.graphql.TeamCompareQuery;

import java.util.List;

public class TeamCompareVM extends BaseObservable {

  private List<TeamCompareItemVM> items = new ObservableArrayList<>();
  private StatusListener owner;
  private TeamCompareQuery.Data data;
  /**
   * Reads the type and section of the item at position, not the item argument. Titles get one
   * layout, and PLAYER rows get one layout for the COMMON section and another for every other
   * section. Any other type sets no layout.
   */
  private ItemBinding<TeamCompareItemVM> itemBinder =
      ItemBinding.of((binding, position, item) -> {
        if (items.get(position).getType() == TeamCompareItemVM.Type.TITLE) {
          binding.set(33, 2131427796);
        } else if (items.get(position).getType() == TeamCompareItemVM.Type.PLAYER) {
          if (items.get(position).getSection() == SectionType.COMMON) {
            binding.set(33, 2131427795);
          } else {
            binding.set(33, 2131427794);
          }
        }
      });
  private TeamCompareItemVM selectedItem;

  public TeamCompareVM(StatusListener owner) {
    this.owner = owner;
  }

  public List<TeamCompareItemVM> getItems() {
    return items;
  }

  /**
   * Clears and refills the same list object, so references from getItems stay current. Passing
   * getItems() itself would clear the source before copying and leave it empty.
   */
  public void setItems(List<TeamCompareItemVM> items) {
    this.items.clear();
    this.items.addAll(items);
  }

  public StatusListener getOwner() {
    return owner;
  }

  public TeamCompareQuery.Data getData() {
    return data;
  }

  public ItemBinding<TeamCompareItemVM> getItemBinder() {
    return itemBinder;
  }

  public TeamCompareItemVM getSelectedItem() {
    return selectedItem;
  }

  public void setSelectedItem(TeamCompareItemVM selectedItem) {
    this.selectedItem = selectedItem;
    notifyPropertyChanged(297);
  }

  public void setData(TeamCompareQuery.Data data) {
    this.data = data;
    notifyPropertyChanged(54);
  }
}
