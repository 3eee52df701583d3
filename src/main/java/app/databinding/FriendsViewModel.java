/*
 * Prepares a capped friends list and its per-item binding for a data-bound friends section, with a
 * listener for taps, adding friends and seeing all.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import android.databinding.ObservableArrayList;

import com.app.dream11.myprofile.newprofile.model.Friend;

import java.util.List;

public class FriendsViewModel {
    private final OnItemBind<Friend> itemBinding;
    private final ObservableArrayList<Friend> friends;
    private final int limit;
    private FriendsListener listener = null;

    public FriendsViewModel(List<Friend> friends, int limit, FriendsListener listener) {
        // The binder reads this.listener each time an item is bound, not when the lambda is made.
        // The listener assigned at the end of the constructor is therefore the one passed to
        // items.
        itemBinding = (binding, type, item) -> {
            binding.set(147, 2131427722);
            binding.bindExtra(85, this.listener);
        };
        this.limit = limit;
        // Items are copied into a new observable list, so later changes to the caller's list do
        // not reach the view.
        this.friends = new ObservableArrayList<>();
        // Example: 10 friends give the first 6; none (the own profile's answer carries no list) gives an empty list.
        if (friends != null) this.friends.addAll(friends.subList(0, Math.min(friends.size(), 6)));
        this.listener = listener;
    }

    public int getLimit() {
        return limit;
    }

    public ObservableArrayList<Friend> getFriends() {
        return friends;
    }

    public OnItemBind<Friend> getItemBinding() {
        return itemBinding;
    }

    public FriendsListener getListener() {
        return listener;
    }

    public interface FriendsListener {
        void onFriendClicked(Friend friend);

        void onAddFriends();

        void onSeeAll();
    }
}
