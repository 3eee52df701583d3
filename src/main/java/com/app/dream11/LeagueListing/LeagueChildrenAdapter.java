/*
 * Supplies league cards to a list by holding one section's LeagueInfo items and handing each
 * position to a LeagueChildrenViewHolder. Along with the item it passes the click handler, anchor
 * view, tracker and page label it was built with. The constructor sets the first list,
 * setLeagueData replaces it later, and getCount reports zero while no list is held.
 */
package com.app.dream11.LeagueListing;

import android.view.View;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.BaseLeagueType;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

import app.databinding.ActivityCallbacks;
import app.databinding.LeagueEventHandler;

public class LeagueChildrenAdapter extends BaseAdapter {

  private View anchorView;
  private LeagueEventHandler clickHandler;
  private BaseActivity activity;
  private int sectionId;
  private List<LeagueInfo> leagueInfoList;
  private String listSource;
  private ActivityCallbacks eventTracker;
  private String contestPage;

  public LeagueChildrenAdapter(final LeagueEventHandler clickHandler, int sectionId,
      BaseLeagueType value,
      BaseActivity activity,
      final String listSource, ActivityCallbacks eventTracker, VIEWTYPE viewtype, String contestPage) {
    this.clickHandler = clickHandler;
    this.sectionId = sectionId;
    this.activity = activity;
    this.contestPage = contestPage;
    // A null value leaves leagueInfoList null, which getCount turns into an empty list of zero
    // cards.
    if (value != null) {
      // In League view with a section config, only the first showCardCount cards are kept: a count
      // of 3 on 5 items keeps items 0 to 2, and a count of 8 on 5 keeps all 5. subList is a view
      // backed by the section's own list.
      if (value.getSectionConfig() != null && VIEWTYPE.League == viewtype) {
        int showCardCount = value.getSectionConfig().getShowCardCount();
        leagueInfoList = value.getLeagueInfoList().subList(0,
            showCardCount < value.getLeagueInfoList().size() ? showCardCount
                : value.getLeagueInfoList().size());
      } else {
        leagueInfoList = value.getLeagueInfoList();
      }
    }
    this.listSource = listSource;
    this.eventTracker = eventTracker;
  }

  public void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
  }

  @Override
  public int getItemLayoutType(int position) {
    return R.layout.fixture_league_layout;
  }

  @Override
  public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
    LeagueChildrenViewHolder holder1 = (LeagueChildrenViewHolder) holder;
    // bind must come before setLeagueInfo, since the holder builds its join handler and reads its
    // tracker there; no action listener is passed from here.
    holder1.bind(activity, clickHandler, anchorView, eventTracker, null);
    LeagueInfo leagueInfo = leagueInfoList.get(position);
    // Only the final card is flagged, so it alone hides its separator line.
    boolean isLast = position == getCount() - 1;
    // sectionId > 0 is what the holder receives and records as its teamCreated flag.
    holder1.setLeagueInfo(leagueInfo, activity, "league", sectionId > 0, position, listSource,
        contestPage, isLast);
  }

  @Override
  public int getCount() {
    return leagueInfoList != null ? leagueInfoList.size() : 0;
  }

  public void setLeagueData(List<LeagueInfo> newList, int sectionId, String listSource) {
    this.sectionId = sectionId;
    this.listSource = listSource;
    // Both sizes are captured before the field is replaced so updateData receives the old and the
    // new count.
    int count = leagueInfoList != null ? leagueInfoList.size() : 0;
    int newCount = newList != null ? newList.size() : 0;
    this.leagueInfoList = newList;
    updateData(count, newCount);
  }

  public enum VIEWTYPE {
    League, SectionDetails
  }
}
