/*
 * Binds a player points screen to a PlayerPointsItemVM: the players list and its adapter, a sort
 * card with three clickable headers, three direction arrows and an included footer binding. The
 * view model is observed under local id 1 and its players list under local id 0. Their change
 * callbacks, setViewModel and invalidateAll set dirty bits. executeBindings reads those bits,
 * pulls the list, item binder, sort type and dream team flag from the view model, and updates only
 * the affected views. It then runs the footer's own bindings in the same pass. Header clicks go
 * through onItemClick to the view model's listener.
 */
package app.databinding;

import android.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.Model.PlayerScoreCard;
import com.app.dream11.playerpoints.PlayerPointsSortType;
import com.app.dream11Pro.R;

public class PlayerPointsBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * Describes included layouts: slot 1 in the bindings array holds the player_points_footer
     * include, and its binding is stored in slot 10.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView sortCard;
    @NonNull
    public final RelativeTimeTextView includedHeader;
    @NonNull
    public final ImageView pointsArrow;
    @NonNull
    public final ImageView playerArrow;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView playersList;
    @NonNull
    public final ImageView selectedArrow;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Nullable
    private final View.OnClickListener playerSortClickListener;
    @Nullable
    private final View.OnClickListener pointsSortClickListener;
    @NonNull
    private final RelativeLayout playerSortLayout;
    @NonNull
    private final RelativeLayout pointsSortLayout;
    @Nullable
    private final BooleanVisibilityBinding footer;
    @NonNull
    private final RelativeTimeTextView playerHeader;
    @NonNull
    private final RelativeTimeTextView pointsHeader;
    @Nullable
    private final View.OnClickListener selectedSortClickListener;
    @NonNull
    private final RelativeTimeTextView selectedHeader;
    /**
     * Bit layout: 0x1 players list contents changed, 0x2 viewModel replaced or wholly changed, 0x4
     * viewModel field 183 changed, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PlayerPointsItemVM viewModel;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"player_points_footer"}, new int[]{10}, new int[]{R.layout.player_points_footer});
        // Slots 11 to 13 are views located by id, not by binding tag, so the constructor does not
        // clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.included_header, 13);
    }

    public PlayerPointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the players list and slot 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        sortCard = (CardView) bindings[2];
        sortCard.setTag(null);
        playerSortLayout = (RelativeLayout) bindings[0];
        playerSortLayout.setTag(null);
        pointsSortLayout = (RelativeLayout) bindings[1];
        pointsSortLayout.setTag(null);
        footer = (BooleanVisibilityBinding) bindings[10];
        // Registers the footer as a child binding of this one; executeBindingsOn, invalidateAll
        // and hasPendingBindings below forward to it.
        setContainedBinding(footer);
        playerHeader = (RelativeTimeTextView) bindings[3];
        playerHeader.setTag(null);
        pointsHeader = (RelativeTimeTextView) bindings[6];
        pointsHeader.setTag(null);
        selectedHeader = (RelativeTimeTextView) bindings[8];
        selectedHeader.setTag(null);
        includedHeader = (RelativeTimeTextView) bindings[13];
        pointsArrow = (ImageView) bindings[4];
        pointsArrow.setTag(null);
        playerArrow = (ImageView) bindings[7];
        playerArrow.setTag(null);
        progressBar = (ProgressBar) bindings[12];
        playersList = (RecyclerView) bindings[9];
        playersList.setTag(null);
        selectedArrow = (ImageView) bindings[5];
        selectedArrow.setTag(null);
        refreshLayout = (SwipeRefreshLayout) bindings[11];
        setRootTag(root);
        // Click ids 1 to 3 come back to onItemClick. The headers these listeners are attached to
        // are set in executeBindings.
        playerSortClickListener = new PositionClickListener(this, 2);
        pointsSortClickListener = new PositionClickListener(this, 3);
        selectedSortClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field id 0 is what an ObservableList change reports here, so any change to the list sets bit
     * 0x1.
     */
    private boolean onChangeViewModelItems(ObservableList<PlayerScoreCard> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (0) sets 0x2, which is in every mask below, so everything that depends
     * on the model is refreshed. Field 183 sets 0x4, which appears only in 0xe and so refreshes
     * only the sort arrows.
     */
    private boolean onChangeViewModel(PlayerPointsItemVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable selectedArrowDrawable = null;
        boolean viewModelSortTypeIsDesc = false;
        Drawable playerArrowDrawable = null;
        boolean viewModelSortTypeIsPlayerSort = false;
        // Defaults apply when the needed inputs are null: the list, card and arrows are visible
        // and no drawable is set.
        int playersListVisibility = View.VISIBLE;
        int playerArrowVisibility = View.VISIBLE;
        boolean viewModelItemsIsEmpty = false;
        Drawable pointsArrowDrawable = null;
        boolean viewModelSortTypeIsSelectedBySort = false;
        boolean viewModelIsDreamTeamEnabled = false;
        ObservableList<PlayerScoreCard> viewModelItems = null;
        OnItemBind<PlayerScoreCard> viewModelItemBinder = null;
        PlayerPointsSortType viewModelSortType = null;
        int selectedArrowVisibility = View.VISIBLE;
        int sortCardVisibility = View.VISIBLE;
        boolean viewModelSortTypeIsPointsSort = false;
        int pointsArrowVisibility = View.VISIBLE;
        PlayerPointsItemVM viewModel = this.viewModel;
        // 0xf covers all four input bits, so the view model is consulted only when at least one of
        // them is pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa (0x2 or 0x8): the dream team flag changes only when the model is replaced or on
            // a full rebind.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelIsDreamTeamEnabled = viewModel.isDreamTeamEnabled();
                }
            }
            // 0xb adds 0x1, so a change inside the list also re-reads the list, its item binder
            // and the emptiness checks.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getPlayers();
                    viewModelItemBinder = viewModel.getBinding();
                }
                // The list is fetched from the model at bind time, so the slot 0 subscription is
                // moved to whatever list is current. A null model or list leaves slot 0
                // unsubscribed.
                updateRegistration(0, viewModelItems);
                if (viewModelItems != null) {
                    // Example: with a null list, isEmpty is never called and the flag stays false,
                    // so playersList below becomes VISIBLE.
                    viewModelItemsIsEmpty = viewModelItems.isEmpty();
                }

                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelItemsIsEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                boolean viewModelItemsNotEmpty = AppUtils.isNotEmptyCollection(viewModelItems);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelItemsNotEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                playersListVisibility = viewModelItemsIsEmpty ? View.GONE : View.VISIBLE;
                // The sort card follows AppUtils.isNotEmptyCollection, while playersList follows
                // isEmpty directly.
                sortCardVisibility = viewModelItemsNotEmpty ? View.VISIBLE : View.GONE;
            }
            // 0xe (0x2, 0x4 or 0x8): the sort type is read again when the model is replaced, when
            // field 183 changes or on a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSortType = viewModel.getSortType();
                }

                // A null sort type leaves all four flags false: every arrow gets the upward
                // drawable and all three arrows are GONE.
                if (viewModelSortType != null) {
                    viewModelSortTypeIsDesc = viewModelSortType.isDesc();
                    viewModelSortTypeIsPlayerSort = viewModelSortType.isPlayerSort();
                    viewModelSortTypeIsSelectedBySort = viewModelSortType.isSelectedBySort();
                    viewModelSortTypeIsPointsSort = viewModelSortType.isPointsSort();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSortTypeIsDesc) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSortTypeIsPlayerSort) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSortTypeIsSelectedBySort) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSortTypeIsPointsSort) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // All three arrows share one direction: downward when isDesc is true, upward
                // otherwise.
                selectedArrowDrawable = viewModelSortTypeIsDesc ? getDrawableFromResource(selectedArrow, R.drawable.ic_arrow_downward_blue) : getDrawableFromResource(selectedArrow, R.drawable.ic_arrow_upward_blue);
                playerArrowDrawable = viewModelSortTypeIsDesc ? getDrawableFromResource(playerArrow, R.drawable.ic_arrow_downward_blue) : getDrawableFromResource(playerArrow, R.drawable.ic_arrow_upward_blue);
                pointsArrowDrawable = viewModelSortTypeIsDesc ? getDrawableFromResource(pointsArrow, R.drawable.ic_arrow_downward_blue) : getDrawableFromResource(pointsArrow, R.drawable.ic_arrow_upward_blue);
                // Each arrow's visibility follows one sort flag: pointsArrow follows isPlayerSort,
                // selectedArrow follows isSelectedBySort and playerArrow follows isPointsSort.
                // Each arrow is shown only when its flag is true.
                pointsArrowVisibility = viewModelSortTypeIsPlayerSort ? View.VISIBLE : View.GONE;
                selectedArrowVisibility = viewModelSortTypeIsSelectedBySort ? View.VISIBLE : View.GONE;
                playerArrowVisibility = viewModelSortTypeIsPointsSort ? View.VISIBLE : View.GONE;
            }
        }

        // Re-applies the visibilities and a fresh adapter whenever the list, the model or a full
        // rebind is pending.
        if ((dirtyFlags & 0xbL) != 0) {
            this.sortCard.setVisibility(sortCardVisibility);

            this.playersList.setVisibility(playersListVisibility);

            // Wraps the model's OnItemBind in an ItemBinding, so the layout for each
            // PlayerScoreCard is chosen by the view model's binder.
            BindingRecyclerViewAdapters.setAdapter(this.playersList, ItemBinding.of(viewModelItemBinder), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the dream team flag to the footer binding, which shows or hides itself.
            this.footer.setVisible(viewModelIsDreamTeamEnabled);
        }
        // One-time wiring, run only in a full pass started by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Routing of header clicks: playerHeader sends id 1 (sortBySelectedBy), pointsHeader
            // sends id 2 (sortByPlayer) and selectedHeader sends id 3 (sortByPoints).
            this.playerHeader.setOnClickListener(selectedSortClickListener);

            this.pointsHeader.setOnClickListener(playerSortClickListener);

            this.selectedHeader.setOnClickListener(pointsSortClickListener);
            // The layout manager is set once per full pass, unlike the adapter, which is replaced
            // whenever the list changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.playersList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageBindingAdapter.setImage(this.pointsArrow, pointsArrowDrawable);
            this.pointsArrow.setVisibility(pointsArrowVisibility);
            ImageBindingAdapter.setImage(this.playerArrow, playerArrowDrawable);
            this.playerArrow.setVisibility(playerArrowVisibility);
            ImageBindingAdapter.setImage(this.selectedArrow, selectedArrowDrawable);
            this.selectedArrow.setVisibility(selectedArrowVisibility);
        }
        // Runs the footer's pending bindings in the same pass, so it takes the visibility set
        // above without waiting for a separate frame.
        executeBindingsOn(this.footer);
    }

    /**
     * Assigns only 0x8. Every mask tested in executeBindings contains 0x8, so everything is
     * rebound, and the footer is invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the footer counts too, so this stays true until both bindings have run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 147 is the binding id of the view model variable
        if (147 == variableId) {
            setViewModel((PlayerPointsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Subscribes to the new model in slot 1 before storing it, so later property changes arrive
     * through onFieldChange. Bit 0x2 then makes every model-dependent view refresh.
     */
    public void setViewModel(@Nullable PlayerPointsItemVM viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Slot 0 is the players list registered in executeBindings; slot 1 is the view model
     * registered in setViewModel.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList<PlayerScoreCard>) object, fieldId);
            case 1:
                return onChangeViewModel((PlayerPointsItemVM) object, fieldId);
        }
        return false;
    }

    /**
     * Each case passes the view model itself to its listener. The listener is fetched from the
     * model on every click, and nothing happens if the model or the listener is null.
     */
    @Override
    public final void onItemClick(int clickId, View view) {

        switch (clickId) {
            case 1: {
                PlayerPointsItemVM viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    PlayerPointsItemVM.PlayerPointsItemListener viewModelListener = viewModel.getListener();
                    boolean viewModelListenerNotNull = (viewModelListener != null);
                    if (viewModelListenerNotNull) {

                        viewModelListener.sortBySelectedBy(viewModel);
                    }
                }
                break;
            }
            case 2: {
                PlayerPointsItemVM viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    PlayerPointsItemVM.PlayerPointsItemListener viewModelListener = viewModel.getListener();
                    boolean viewModelListenerNotNull = (viewModelListener != null);
                    if (viewModelListenerNotNull) {

                        viewModelListener.sortByPlayer(viewModel);
                    }
                }
                break;
            }
            case 3: {
                PlayerPointsItemVM viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    PlayerPointsItemVM.PlayerPointsItemListener viewModelListener = viewModel.getListener();
                    boolean viewModelListenerNotNull = (viewModelListener != null);
                    if (viewModelListenerNotNull) {

                        viewModelListener.sortByPoints(viewModel);
                    }
                }
                break;
            }
        }
    }
}
