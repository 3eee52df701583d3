/*
 * Supplies a SafeBindingAdapter with one data-bound row per leaderboard round. setItems swaps the
 * list and reports the old and new sizes to updateData. setViewDataBinding fills each row's item
 * and listener variables for its position.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import com.app.dream11.Model.ViewModel.LeaderboardRoundViewItem;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A tour leaderboard member's rounds, one leaderboard_round_item row each; a tapped row goes to the
 * listener.
 */
public class RoundAdapter extends SafeBindingAdapter {

    public interface LeaderboardListener {
        void onRoundClicked(LeaderboardRoundViewItem item);
    }

    private final LeaderboardListener listener;
    private List<LeaderboardRoundViewItem> items = new ArrayList<>();

    public RoundAdapter(LeaderboardListener listener) {
        this.listener = listener;
    }

    public void setItems(List<LeaderboardRoundViewItem> items) {
        // The old count must be read before the swap, because getCount reads the current list;
        // replacing 3 rounds with 5 reports 3 and then 5.
        int oldCount = getCount();
        this.items = items;
        updateData(oldCount, getCount());
    }

    @Override
    public int getItemLayoutType(int position) {
        // Every row uses the same layout, so the position is ignored.
        return R.layout.leaderboard_round_item;
    }

    @Override
    public void setViewDataBinding(ViewDataBinding binding, int position) {
        // 118 is the row's item variable, 233 its listener (LeaderboardRoundItemBinding)
        binding.setVariable(118, items.get(position));
        binding.setVariable(233, listener);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
