/*
 * Binds each position of an observable player list, together with one shared action handler, into
 * item bindings through the SafeBindingAdapter base. Every row uses the same layout resource.
 * setPlayers swaps in a new list and asks for a full refresh.
 */
package app.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableListAdapter extends SafeBindingAdapter {
    private ObservableArrayList<PlayerViewModel2> players;
    private PlayerActionListener2 handler;

    @Override
    public void setViewDataBinding(ViewDataBinding binding, int position) {
        if (binding != null) {
            // Takes the player at position; a position at or beyond getCount makes get throw.
            binding.setVariable(168, this.players.get(position));
        }

        if (binding != null) {
            binding.setVariable(143, this.handler);
        }

    }

    @Override
    public int getCount() {
        return this.players.size();
    }

    public final void setPlayers(ObservableArrayList<PlayerViewModel2> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.players = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutType(int position) {
        // Returns the same layout resource id for every position.
        return 2131427376;
    }

    public ObservableListAdapter(ObservableArrayList<PlayerViewModel2> list, PlayerActionListener2 listHandler) {
        super();
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(listHandler, "handler");
        this.players = list;
        this.handler = listHandler;
    }

}
