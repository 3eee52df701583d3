/*
 * Adapter that shows each league in a component_league row and binds it through a MyLeagueHolder,
 * giving it the click listener, the activity, the row position and the current section key.
 */
package app.databinding;

import android.app.Activity;

import com.app.dream11.LeagueListing.JoinLeagues.MyLeagueHolder;
import com.app.dream11.Model.LeagueInfo;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeagueListAdapter2 extends BaseAdapter {
    List<LeagueInfo> leagues;
    MyLeagueHolder.OnLeagueClickListener listener;
    String sectionKey;

    public LeagueListAdapter2(Activity activity, MyLeagueHolder.OnLeagueClickListener listener) {
        this.listener = listener;
        this.activity = activity;
        leagues = new ArrayList<>();
        sectionKey = new String();

    }

    public void setLeagues(List<LeagueInfo> leagues, String key) {
        // The old size is read before the list is replaced, so updateData gets the old and new
        // counts, for example 4 and 6.
        int i = this.leagues.size();
        // Keeps the caller's list itself, so later changes to it show up in this adapter.
        this.leagues = leagues;
        this.sectionKey = key;

        updateData(i, this.leagues.size());
    }

    Activity activity;

    @Override
    public int getItemLayoutType(int position) {
        return R.layout.component_league;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Every holder given here must be a MyLeagueHolder, or the cast throws.
        MyLeagueHolder holder2 = (MyLeagueHolder) holder;
        ((MyLeagueHolder) holder).setListener(listener);
        holder2.setLeagueInfo(leagues.get(position), activity, position, sectionKey);
    }

    @Override
    public int getCount() {
        return leagues.size();
    }

}
