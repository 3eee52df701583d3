/*
 * Bindable state for a winnings breakup: query data, visibility, loading and refreshing flags, an
 * expanded flag, and a fixed item layout binder. The visibility, loading and data setters notify
 * bound properties by id, with setData notifying two. setRefreshing and setExpanded store the
 * value without notifying.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.app.dream11.core.service.graphql.WinningBreakupQuery;

public class WinningBreakupVM extends BaseObservable {
  public WinningBreakupQuery.Data data;
  boolean visible = true;
  boolean expanded = false;

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    notifyPropertyChanged(121);
  }

  public WinningBreakupQuery.Data getData() {
    return data;
  }

  public void setData(WinningBreakupQuery.Data data) {
    this.data = data;
    notifyPropertyChanged(54);
    notifyPropertyChanged(274);
  }

  private boolean loading;
  private boolean refreshing;

  public boolean isLoading() {
    return loading;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
    notifyPropertyChanged(35);
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  /**
   * True before any data arrives and when the contest lists 0 or 1 winners. Once data is set, its
   * contest must be non-null.
   */
  public boolean isSingleWinner() {
    return data == null || data.contest().numberOfWinners() <= 1;
  }

  /**
   * Every winner row gets the same layout whatever its position; transient keeps the binder out of
   * Java serialization.
   */
  public transient OnItemBind<WinningBreakupQuery.WinnerBreakup> layoutBinder =
      (binding, position, item) -> {
        binding.set(147, 2131427818);
      };

  public OnItemBind<WinningBreakupQuery.WinnerBreakup> getLayoutBinder() {
    return layoutBinder;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }
}
