package app.databinding;

import com.app.dream11.Model.ViewModel.LeaderboardRoundViewItem;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A leaderboard player's rounds, one leaderboard_round_item row each; a tapped row goes to the
 * listener.
 */
public class RoundAdapter extends BaseAdapter {

    public interface LeaderboardListener {
        void onRoundClicked(LeaderboardRoundViewItem item);
    }

    private final LeaderboardListener listener;
    private List<LeaderboardRoundViewItem> items = new ArrayList<>();

    public RoundAdapter(LeaderboardListener listener) {
        this.listener = listener;
    }

    public void setItems(List<LeaderboardRoundViewItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutType(int position) {
        return R.layout.leaderboard_round_item;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        LeaderboardRoundItemBinding binding = DataBindingUtil.bind(holder.getItemView());
        binding.setItem(items.get(position));
        binding.setListener(listener);
        binding.executePendingBindings();
    }
}
