/*
 * Page view for one player type. It inflates a bound layout, sets the player type and the sort
 * model on it, and fills its recycler with a grouped adapter: the player-list adapter first, then
 * a single extra item. A callback on the player list refreshes the player adapter when the list
 * changes. While the view is attached to a window, a callback on the player type hides the error
 * message view when one property changes. View lookups go through a cache keyed by id that is
 * built on first use.
 */
package app.databinding;

import com.app.dream11Pro.R;
import android.databinding.ObservableList;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class TeamPlayerPageView extends FrameLayout {
    private ObservableArrayList<PlayerViewModel2> playerList;
    private NewPlayerTypeVM playerType;
    private TeamCreationSortingVM teamCreationSortingVM;
    /**
     * Outer adapter given to the recycler. Child adapters keep the order in which they are added,
     * with player rows first.
     */
    private final AdapterGroup adapter;
    /**
     * The list callbacks read this through the getter and do nothing while it is null.
     */
    private ObservableListAdapter playerListAdapter;
    /**
     * Registered on the list given to the constructor. setPlayerList only replaces the field, so
     * the callback and the player adapter stay on the original list.
     */
    private final ObservableList.OnListChangedCallback<ObservableArrayList<PlayerViewModel2>> listChangedCallback;
    private final Observable2.PropertyChangedCallback propertyCallback;
    /**
     * Map from view id to view, created by the first findCachedView call.
     */
    private HashMap viewCache;

    public final void setPlayerList(ObservableArrayList<PlayerViewModel2> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.playerList = list;
    }

    public final void setPlayerType(NewPlayerTypeVM type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.playerType = type;
    }

    public final void setTeamCreationSortingVM(TeamCreationSortingVM sortingVM) {
        Intrinsics.checkParameterIsNotNull(sortingVM, "<set-?>");
        this.teamCreationSortingVM = sortingVM;
    }

    public final void setPlayerListAdapter(ObservableListAdapter listAdapter) {
        this.playerListAdapter = listAdapter;
    }

    public TeamPlayerPageView(Context context, ObservableArrayList<PlayerViewModel2> playerList, PlayerActionListener2 handler, NewPlayerTypeVM playerType, TeamCreationSortingVM teamCreationSortingVM) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(playerList, "playerList");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        Intrinsics.checkParameterIsNotNull(playerType, "playerType");
        Intrinsics.checkParameterIsNotNull(teamCreationSortingVM, "teamCreationSortingVM");
        this.adapter = new AdapterGroup();
        this.listChangedCallback = new ObservableList.OnListChangedCallback<ObservableArrayList<PlayerViewModel2>>() {
            @Override
            public void onChanged(ObservableArrayList<PlayerViewModel2> t) {
                ObservableListAdapter listAdapter = TeamPlayerPageView.this.getPlayerListAdapter();
                if (listAdapter != null) {
                    // A full change reloads the entire player adapter.
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeChanged(ObservableArrayList<PlayerViewModel2> t, int i, int i1) {
                ObservableListAdapter listAdapter = TeamPlayerPageView.this.getPlayerListAdapter();
                if (listAdapter != null) {
                    // A range change hands the whole list back to the adapter rather than updating
                    // just the changed range.
                    if (t == null) {
                        Intrinsics.throwNpe();
                    }

                    listAdapter.setPlayers(t);
                }

            }

            @Override
            public void onItemRangeMoved(ObservableArrayList<PlayerViewModel2> t, int i, int i1, int i2) {
            }

            @Override
            public void onItemRangeInserted(ObservableArrayList<PlayerViewModel2> t, int i, int i1) {
            }

            @Override
            public void onItemRangeRemoved(ObservableArrayList<PlayerViewModel2> t, int i, int i1) {
            }
        };
        this.playerList = playerList;
        this.playerType = playerType;
        this.teamCreationSortingVM = teamCreationSortingVM;
        // The layout is inflated without being attached, so its root can get its layout params
        // before addView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427417, (ViewGroup) this, false);
        binding.setVariable(192, this.playerType);
        binding.setVariable(280, this.teamCreationSortingVM);
        // -1 is MATCH_PARENT for both width and height, so the root fills this frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        Intrinsics.checkExpressionValueIsNotNull(binding, "rootBinding");
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "rootBinding.root");
        root.setLayoutParams(params);
        this.addView(binding.getRoot());
        // This lookup has to come after addView, because findViewById searches only this view's
        // descendants.
        PagedRecyclerView recyclerView = (PagedRecyclerView) this.findCachedView(R.id.contest_sort_binding_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvPlayerList");
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(context)));
        recyclerView = (PagedRecyclerView) this.findCachedView(R.id.contest_sort_binding_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvPlayerList");
        recyclerView.setAdapter((RecyclerView.Adapter) this.adapter);
        this.playerListAdapter = new ObservableListAdapter(this.playerList, handler);
        // Player rows come before the single extra item because the adapters are appended in this
        // order.
        this.adapter.addAdapter(this.playerListAdapter);
        this.adapter.addAdapter(new SingleItemAdapter());
        // From here on, changes to the list drive the callbacks above.
        this.playerList.addOnListChangedCallback(this.listChangedCallback);
        // The callback is only registered on attach and removed on detach, so the player type does
        // not keep a reference to this view while it is off the window.
        this.propertyCallback = new Observable2.PropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable2 sender, int propertyId) {
                // Only property id 104 hides the error view; every other property change is
                // ignored.
                if (propertyId == 104) {
                    AppUtils.hide((RelativeTimeTextView) TeamPlayerPageView.this.findCachedView(R.id.tvErrorMessage));
                }

            }
        };
    }

    public final ObservableListAdapter getPlayerListAdapter() {
        return this.playerListAdapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the removal in onDetachedFromWindow.
        this.playerType.addOnPropertyChangedCallback(this.propertyCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.playerType.removeOnPropertyChangedCallback(this.propertyCallback);
    }

    /**
     * Returns the cached view for an id, searching the view tree on a cache miss.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null result from findViewById is stored as well, but get then returns null again, so
        // an id that is not found is searched for on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
