/*
 * Lays out squad preferences as a sectioned grid: one header per key of the squad map and one tile
 * per UserPrefData under it, on top of SectionedGridAdapter's position bookkeeping. Each call
 * rebuilds a key list from the map, so section n is the n-th key in HashMap iteration order, which
 * is stable while the map is unchanged. Tapping a tile's name flips the item's selected flag, its
 * border and its count view in place. Because the flags live on the map's own objects, getSquadMap
 * hands the current selection back to the caller.
 */
package app.databinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.dream11.Model.UserPrefData;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamPrefAdapter extends SectionedGridAdapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The key is the squad type text; each value holds the tiles of that section in list order.
     */
    private HashMap<String, ArrayList<UserPrefData>> squadMap;

    public TeamPrefAdapter(Context context, HashMap<String, ArrayList<UserPrefData>> squadMap) {
        this.context = context;
        this.squadMap = squadMap;
    }

    @Override
    public int getSectionCount() {
        return squadMap.size();
    }

    @Override
    public int getSectionItemCount(int section) {
        // Maps the section index to the key at that position in a fresh key list and returns that
        // list's size; the guard only checks that the map is not empty, and an empty map gives 0.
        List<String> list = new ArrayList<>(squadMap.keySet());
        int index = 0;
        if (index < list.size()) {
            String state = list.get(section).toString();
            squadMap.containsKey(state);
            ArrayList<UserPrefData> cityList = squadMap.get(state);
            return cityList.size();
        }
        return 0;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, int section) {
        List<String> list = new ArrayList<>(squadMap.keySet());
        for (int i = 0; i < list.size(); i++) {
            // Headers show the raw key as their title; the holder is cast to HeaderHolder, which
            // createSectionHolder returns for header rows.
            String state = list.get(section).toString();
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.titleView.setText(state);
        }
    }

    @Override
    public RecyclerView.ViewHolder createSectionHolder(ViewGroup parent, boolean isHeader) {
        if (isHeader) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header, parent, false);
            return new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_team, parent, false);
            return new TeamHolder(view);
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int section, int index, final int position) {
        // The cast holds because item positions get the item view type, whose holders are built
        // here as TeamHolder.
        final TeamHolder teamHolder = (TeamHolder) holder;
        List<String> list = new ArrayList<>(squadMap.keySet());
        for (int i = 0; i < list.size(); i++) {
            String state = list.get(section).toString();
            squadMap.containsKey(state);
            final ArrayList<UserPrefData> cityList = squadMap.get(state);
            UserPrefData userPref = cityList.get(index);
            teamHolder.nameView.setText(userPref.getSquadShortName());
            // The border and count view follow the stored selected flag, so a recycled holder
            // shows the state of the item now bound rather than that of its previous item.
            if (cityList.get(index).isSelected()) {
                teamHolder.container.setBackgroundResource(R.drawable.shape_green_border);
                ((TeamHolder) holder).countView.setVisibility(View.VISIBLE);
            } else {
                teamHolder.container.setBackgroundResource(R.drawable.shape_grey_border);
                ((TeamHolder) holder).countView.setVisibility(View.GONE);

            }
            ImageLoader.loadImage(context, cityList.get(index).getTeamFlagUrl(), teamHolder.flagView);
            // The item is kept as the name view's tag so the click handler reads whichever item is
            // currently bound, not one captured at an earlier bind.
            teamHolder.nameView.setTag(cityList.get(index));
            teamHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserPrefData data = (UserPrefData) v.getTag();
                    // Toggling writes straight into the shared UserPrefData and restyles only this
                    // holder; no adapter notification is sent.
                    if (data.isSelected()) {
                        ((TeamHolder) holder).container.setBackgroundResource(R.drawable.shape_grey_border);
                        ((TeamHolder) holder).countView.setVisibility(View.GONE);
                        data.setSelected(false);
                    } else {
                        ((TeamHolder) holder).container.setBackgroundResource(R.drawable.shape_green_border);
                        ((TeamHolder) holder).countView.setVisibility(View.VISIBLE);
                        data.setSelected(true);
                    }
                }
            });
        }
    }

    public HashMap<String, ArrayList<UserPrefData>> getSquadMap() {
        return squadMap;
    }


    public static class TeamHolder extends RecyclerView.ViewHolder {
        public RelativeTimeTextView nameView;

        public RelativeTimeTextView countView;

        ImageView flagView;

        RelativeLayout container;

        public TeamHolder(View itemView) {
            super(itemView);
            nameView = (RelativeTimeTextView) itemView.findViewById(R.id.team_name);
            countView = (RelativeTimeTextView) itemView.findViewById(R.id.team_change_text);
            flagView = (ImageView) itemView.findViewById(R.id.team_score_image);
            container = (RelativeLayout) itemView.findViewById(R.id.item_team_container);
        }

    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public RelativeTimeTextView titleView;

        public HeaderHolder(View itemView) {
            super(itemView);
            titleView = (RelativeTimeTextView) itemView.findViewById(R.id.textView);

        }
    }
}
