/*
 * Binds a list of notification items into rows of one layout, optionally giving each row a shared
 * listener. setNotifications swaps the list and reports the old and new sizes through updateData.
 */
package app.databinding;

import com.app.dream11.Model.NotificationViewItem;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class NotificationsAdapter extends BaseAdapter {


  private List<NotificationViewItem> notifications;
  private NotificationItemListener footerData;

  public NotificationsAdapter() {

  }

  /**
   * Every position uses the same layout type.
   */
  @Override public int getItemLayoutType(int position) {
    return 2131427664;
  }

  @Override public void onBindVH(ViewHolder holder, int i) {
    ((BindingViewHolder2) holder).getViewDataBinding().setVariable(145, notifications.get(i));
    // The listener is set only when one exists; executePendingBindings then applies the variables
    // immediately instead of on the next frame.
    if (footerData != null) {
      ((BindingViewHolder2) holder).getViewDataBinding().setVariable(144, footerData);
    }
    ((BindingViewHolder2) holder).getViewDataBinding().executePendingBindings();
  }

  @Override public int getCount() {
    return notifications != null ? notifications.size() : 0;
  }

  public void setNotifications(List<NotificationViewItem> notifications) {
    // The old count is read before the swap, so going from 5 items to 3 passes 5 and 3 to
    // updateData; a null list counts as 0.
    int count = getCount();
    this.notifications = notifications;
    updateData(count, getCount());
  }

  /**
   * Only rows bound after this call receive the listener; nothing is refreshed here.
   */
  public void setFooter(NotificationItemListener footerData) {
    this.footerData = footerData;
  }
}
