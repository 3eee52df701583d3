/*
 * Adapts a list of leaderboard view items to members_row rows. Each MemberListHolder gets the
 * shared MemberActionListener before binding its item.
 */
package app.databinding;

import android.content.Context;

import com.app.dream11.Model.ViewModel.LeaderBoardViewItem;
import com.app.dream11.myprofile.Leaderboard.MemberListHolder;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class MemberListAdapter extends BaseAdapter {

  private MemberActionListener listener;
  private List<LeaderBoardViewItem> items;

  private Context context;

  public interface MemberActionListener {
    void onMemberSelected(LeaderBoardViewItem item);

    void onMemberInfoClick(LeaderBoardViewItem item);
  }

  public MemberListAdapter(MemberActionListener listener) {
    this.listener = listener;
  }

  @Override public int getItemLayoutType(int position) {
    return R.layout.members_row;
  }

  @Override public void onBindVH(ViewHolder holder, int position) {
    MemberListHolder mHolder = (MemberListHolder) holder;
    mHolder.setRowListener(this.listener);
    mHolder.bind(this.items.get(position));
  }

  @Override public int getCount() {
    return items != null ? items.size() : 0;
  }

  /**
   * The old count is read before the list is swapped, so updateData receives both the old and the
   * new size. Passing null clears the adapter to zero rows.
   */
  public void setItems(List<LeaderBoardViewItem> items, Context context) {
    int count = getCount();
    this.items = items;
    this.context = context;
    updateData(count, getCount());
  }
}
