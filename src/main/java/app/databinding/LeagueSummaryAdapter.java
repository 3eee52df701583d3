/*
 * Shows a single league summary row, but only once both the league and its member response are
 * set. The row is bound through LeagueSummaryViewHolder.
 */
package app.databinding;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.LeagueListing.LeagueSummaryViewHolder;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.ViewModel.LeagueMemberResponseVM;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class LeagueSummaryAdapter extends BaseAdapter {

  private BaseActivity activity;
  private LeagueInfo leagueInfo = null;
  private LeagueMemberResponseVM memberResponse = null;
  private LeagueSummaryViewHolder.JoinCallback listener;
  private LoadingDialog eventTracker;

  public LeagueSummaryAdapter(BaseActivity activity, LeagueSummaryViewHolder.JoinCallback listener, LoadingDialog eventTracker) {
    this.activity = activity;
    this.listener = listener;
    this.eventTracker = eventTracker;
  }

  @Override public int getItemLayoutType(int viewType) {
    return R.layout.league_summary_layout;
  }

  /**
   * Each bind first passes the activity, join callback and loading dialog to the holder, then
   * hands it the current league and member data.
   */
  @Override public void onBindVH(BaseAdapter.ViewHolder baseViewHolder, int position) {
    ((LeagueSummaryViewHolder) baseViewHolder).init(activity, listener, eventTracker);
    ((LeagueSummaryViewHolder) baseViewHolder).bindLeague(leagueInfo, memberResponse);
  }

  public void setData(LeagueInfo leagueInfo, LeagueMemberResponseVM memberResponse) {
    // The count is captured before the fields change, so updateData can tell whether the row
    // appeared, disappeared or stayed.
    int oldCount = getCount();
    this.leagueInfo = leagueInfo;
    this.memberResponse = memberResponse;
    updateData(oldCount, getCount());
  }

  @Override public int getCount() {
    // If either value is null, there is no row.
    return (leagueInfo != null && memberResponse != null) ? 1 : 0;
  }

}
