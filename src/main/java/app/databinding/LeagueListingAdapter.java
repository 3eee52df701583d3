/*
 * Binds a list of leagues into child rows of one fixed layout. Each row is handed the activity,
 * event handler, root view and callbacks. setLeagues swaps the list and passes the old and new
 * sizes to updateData.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.LeagueListing.LeagueChildrenViewHolder;
import com.app.dream11.LeagueListing.LeagueJoinHandler;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class LeagueListingAdapter extends BaseAdapter {
  View view;
  LeagueEventHandler joinCallbacks;
  ActivityCallbacks listener;
  LeagueJoinHandler joinHandler;
  private BaseActivity activity;
  private List<LeagueInfo> leagues;

  public LeagueListingAdapter(BaseActivity activity, LeagueEventHandler joinCallbacks, View view,
      ActivityCallbacks listener) {
    this.activity = activity;
    this.view = view;
    this.joinCallbacks = joinCallbacks;
    this.listener = listener;
    joinHandler = new LeagueJoinHandler(activity, view, listener);
  }

  public void setLeagues(List<LeagueInfo> list) {
    // A null list counts as size zero on both sides, so going from null to three leagues passes 0
    // and 3.
    int prevSize = leagues != null ? leagues.size() : 0;
    int currSize = list != null ? list.size() : 0;

    this.leagues = list;
    updateData(prevSize, currSize);
  }

  @Override
  public int getItemLayoutType(int pos) {
    return R.layout.league_child_item;
  }

  @Override
  public void onBindVH(ViewHolder holder, final int pos) {
    LeagueChildrenViewHolder vh = (LeagueChildrenViewHolder) holder;
    // Binding depends on setLeagues having supplied a list; getCount reports zero until then.
    LeagueInfo leagueInfo = leagues.get(pos);
    vh.bind(activity, joinCallbacks, view, listener, null);
    // Only the last row gets true; with four leagues that is position 3.
    boolean canParticipateIn2ndInning = pos == getCount() - 1;
    vh.setLeagueInfo(leagueInfo, activity, "joinedLeagues", true, pos, "", "Others",
        canParticipateIn2ndInning);
  }

  @Override
  public int getCount() {
    return leagues == null ? 0 : leagues.size();
  }
}
