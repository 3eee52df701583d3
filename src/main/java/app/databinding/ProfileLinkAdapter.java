/*
 * Binds a list of profile link items into account_row layouts through data binding. Each row gets
 * its item and the shared click listener as binding variables, and a null list yields zero rows.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.Log;

import com.app.dream11.Model.ProfileLinkViewItem;
import com.app.dream11Pro.BR;
import com.app.dream11Pro.R;

import java.util.List;

public class ProfileLinkAdapter extends SafeBindingAdapter {

  public interface LinkClickListener {
    void onLinkClick(ProfileLinkViewItem item);
  }

  private List<ProfileLinkViewItem> items;
  private LinkClickListener listener;

  public ProfileLinkAdapter(List<ProfileLinkViewItem> items, LinkClickListener listener) {
    this.items = items;
    this.listener = listener;
  }

  /**
   * The item and the listener go into the layout's profileLink and linkListener variables. The
   * layout's own bindings handle display and clicks, and each bind is logged at error level.
   */
  @Override public void setViewDataBinding(ViewDataBinding binding, int position) {

    Log.e("LinkRowAdapter", "setViewDataBinding " + position);
    final ProfileLinkViewItem item = items.get(position);
    Log.e("LinkRowAdapter", "New ProfileLinkViewItem " + item.getLinkHeader());
    binding.setVariable(BR.profileLink, item);
    binding.setVariable(BR.linkListener, listener);
  }

  @Override public int getItemLayoutType(int position) {
    return R.layout.account_row;
  }

  @Override public int getCount() {
    return items != null ? items.size() : 0;
  }
}
