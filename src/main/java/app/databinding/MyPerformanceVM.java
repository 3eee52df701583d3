/*
 * Holds a user's recent performance entries for data binding, showing at most the first two in an
 * observable list and keeping the rest aside. setItems fills in missing user names from the team
 * name, then splits the list; the binding layer reads visibleItems and hasMoreItems.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import android.databinding.ObservableArrayList;

import com.app.dream11.myprofile.newprofile.model.RecentPerformanceItem;
import com.app.dream11.myprofile.newprofile.model.UserDetails;

import java.util.ArrayList;
import java.util.List;

public class MyPerformanceVM extends BaseObservable {

  public interface PerformanceListener {

    void onPerformanceUpdated();
  }

  private final UserDetails userDetails;
  private PerformanceListener listener;

  public PerformanceListener getListener() {
    return listener;
  }

  public MyPerformanceVM(UserDetails details, PerformanceListener listener) {
    this.userDetails = details;
    this.listener = listener;
  }

  private List<RecentPerformanceItem> allItems = new ArrayList<>();
  private List<RecentPerformanceItem> hiddenItems = new ArrayList<>();

  public ObservableArrayList<RecentPerformanceItem> getVisibleItems() {
    return visibleItems;
  }

  private ObservableArrayList<RecentPerformanceItem> visibleItems = new ObservableArrayList<>();
  private boolean expanded = false;
  private boolean hasMoreItems;

  /**
   * A null list is ignored. Items are appended, not replaced, so repeated calls add to what is
   * already held.
   */
  public void setItems(List<RecentPerformanceItem> items) {
    if (items == null) {
      return;
    }
    // Entries with a null or empty user name are changed in place to carry the team name from the
    // user details given at construction.
    for (RecentPerformanceItem item : items) {
      if (item.getUserName() == null || item.getUserName().isEmpty()) {
        item.setUserName(userDetails.getTeamName());
      }
    }
    // With five items, the first two go to visibleItems, the other three to hiddenItems, and
    // hasMoreItems becomes true; with two or fewer everything is visible and hasMoreItems is
    // false.
    if (items.size() > 2) {
      hasMoreItems = true;
      visibleItems.addAll(items.subList(0, 2));
      hiddenItems.addAll(items.subList(2, items.size()));
    }
    else {
      hasMoreItems = false;
      visibleItems.addAll(items);
    }
  }

  public boolean hasMoreItems() {
    return hasMoreItems;
  }

  public void setExpanded(boolean expand) {
    hasMoreItems = expand;
    if (!expand) {
      visibleItems.addAll(hiddenItems);
      notifyPropertyChanged(263);
    }
  }

  /**
   * Every row gets the same binding variable and layout, whatever its position.
   */
  public final OnItemBind<RecentPerformanceItem> itemBinder = (binding, position, item) -> {
    binding.set(147, 2131427734);
  };
}
