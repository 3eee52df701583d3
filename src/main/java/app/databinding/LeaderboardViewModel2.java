/*
 * Holds up to four leaderboard entries in an observable list, along with their item binding, a
 * fixed expanded flag and a listener for tapping a leader or viewing all.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import android.databinding.ObservableArrayList;

import com.app.dream11.myprofile.newprofile.model.LeaderBoard;

import java.util.List;

public class LeaderboardViewModel2 {
    private final OnItemBind<LeaderBoard> itemBinding;
    private final ObservableArrayList<LeaderBoard> leaders;
    private LeaderboardListener listener = null;
    private boolean expanded;

    public LeaderboardViewModel2(List<LeaderBoard> leaders, boolean expanded, LeaderboardListener listener) {
        // The binder reads this.listener at bind time, so the listener set later in the
        // constructor reaches every item.
        itemBinding = (binding, type, item) -> {
            binding.set(147, 2131427732);
            binding.bindExtra(85, this.listener);
        };
        this.expanded = expanded;
        this.leaders = new ObservableArrayList<>();
        // Example: 7 leaders give the first 4; null leaves the list empty.
        if (leaders != null) {
            // An empty list is added as is, since it needs no trimming.
            this.leaders.addAll(!leaders.isEmpty() ? leaders.subList(0, Math.min(leaders.size(), 4)) : leaders);
        }
        this.listener = listener;
    }

    public LeaderboardListener getListener() {
        return listener;
    }

    public ObservableArrayList<LeaderBoard> getLeaders() {
        return leaders;
    }

    public OnItemBind<LeaderBoard> getItemBinding() {
        return itemBinding;
    }


    /**
     * The flag is set only in the constructor, so changing it needs a new view model.
     */
    public boolean getExpanded() {
        return expanded;
    }

    public interface LeaderboardListener {
        void onLeaderClicked(LeaderBoard leader);

        void onViewAll();
    }
}
