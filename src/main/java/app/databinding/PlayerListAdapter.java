/*
 * Adapter over a list of players that, for each row, binds the player at that position together
 * with the shared roles list and the special-player handler, with every row using one layout
 * resource. All three constructor arguments must be non-null. The players and roles lists are held
 * by reference, so later changes to them show on the next bind, but this adapter itself calls for
 * no refresh.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlayerListAdapter extends SafeBindingAdapter {
    private final SpecialPlayerHandler handler;
    private ArrayList<RoleViewModel> roles;
    private List<PlayerViewModel2> players;

    @Override
    public int getCount() {
        return this.players.size();
    }

    @Override
    public void setViewDataBinding(ViewDataBinding binding, int position) {
        // The player is fetched before the null checks, so an out-of-range position throws even
        // when binding is null.
        PlayerViewModel2 viewModel = this.players.get(position);
        if (binding != null)
            binding.setVariable(168, viewModel);

        if (binding != null)
            binding.setVariable(120, this.roles);

        if (binding != null)
            binding.setVariable(286, this.handler);

    }

    @Override
    public int getItemLayoutType(int position) {
        // The same layout resource id is returned for every position.
        return 2131427377;
    }


    public PlayerListAdapter(List<PlayerViewModel2> listOfPlayers,
                             ArrayList<RoleViewModel> listOfRoles,
                             SpecialPlayerHandler listHandler) {
        super();

        Intrinsics.checkParameterIsNotNull(listOfPlayers, "listOfPlayers");
        Intrinsics.checkParameterIsNotNull(listOfRoles, "listOfRoles");
        Intrinsics.checkParameterIsNotNull(listHandler, "handler");
        this.players = listOfPlayers;
        this.roles = listOfRoles;
        this.handler = listHandler;
    }
}
