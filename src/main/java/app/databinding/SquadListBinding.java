/*
 * Binds a squads card to a SquadsViewModel: a three-column grid of squads when the observed list
 * has items, an empty layout otherwise, and two clickable text views that both call the listener's
 * onRefresh. Dirty bits are 1 when the observed squads list changes, 2 when the view model is
 * replaced and 4 for a full invalidate from invalidateAll. setViewModel and onChangeSquads only
 * record bits and request a rebind; executeBindings clears them and applies only the updates their
 * masks select.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.Squad;

public class SquadListBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeTimeTextView emptyStateView;
    @NonNull
    public final RecyclerView squadRecyclerView;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @NonNull
    private final RelativeTimeTextView footerView;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private SquadsViewModel viewModel;
    private long dirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SquadListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which executeBindings points at the current squads list.
        super(dataBindingComponent, root, 1);
        Object[] objects = mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyStateView = (RelativeTimeTextView) objects[2];
        this.emptyStateView.setTag(null);
        this.cardView = (CardView) objects[0];
        this.cardView.setTag(null);
        this.containerLayout = (LinearLayout) objects[1];
        this.containerLayout.setTag(null);
        this.emptyLayout = (LinearLayout) objects[4];
        this.emptyLayout.setTag(null);
        this.footerView = (RelativeTimeTextView) objects[5];
        this.footerView.setTag(null);
        this.squadRecyclerView = (RecyclerView) objects[3];
        this.squadRecyclerView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 route clicks from the empty-state view and the footer view into onItemClick.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4, which every mask in executeBindings includes, so
            // the next pass rebinds all views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((SquadsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SquadsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSquads((ObservableArrayList<Squad>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSquads(ObservableArrayList<Squad> object, int fieldId) {
        // Field id 0 covers any change to the list; bit 1 makes the next pass refresh visibility
        // and the adapter.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under one lock keeps a change made during binding from
            // being dropped; it sets new bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableArrayList<Squad> squads = null;
        SquadsViewModel viewModel = this.viewModel;
        OnItemBind<Squad> bindingCallback = null;
        boolean isEmpty = false;
        int contentVisibility = View.VISIBLE;
        int emptyViewVisibility = View.VISIBLE;
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                squads = viewModel.getSquads();
                bindingCallback = viewModel.getItemBinding();
            }
            // Moves the list observer to the current view model's list, or to null when there is
            // no view model.
            updateRegistration(0, squads);
            if (squads != null) {
                // isEmpty stays false for a null list, so the recycler view and emptyStateView
                // remain visible and the empty layout hidden. Example: after the last squad is
                // removed, bit 1 is set, isEmpty becomes true, and the recycler view and
                // emptyStateView turn GONE while the empty layout turns VISIBLE.
                isEmpty = squads.isEmpty();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 16 | 64;
                } else {
                    dirtyFlags |= 8 | 32;
                }
            }
            contentVisibility = isEmpty ? View.GONE : View.VISIBLE;
            emptyViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
        }
        // Click listeners and the grid layout manager are set only on a full invalidate, since
        // they do not depend on the view model.
        if ((dirtyFlags & 4L) != 0) {
            this.emptyStateView.setOnClickListener(this.firstClickListener);
            this.footerView.setOnClickListener(this.secondClickListener);
            int spanCount = 3;
            BindingRecyclerViewAdapters.setLayoutManager(this.squadRecyclerView, LayoutManagers.grid(spanCount));
        }
        if ((dirtyFlags & 7L) != 0) {
            this.emptyStateView.setVisibility(contentVisibility);
            this.emptyLayout.setVisibility(emptyViewVisibility);
            this.squadRecyclerView.setVisibility(contentVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.squadRecyclerView, ItemBinding.of(bindingCallback), squads, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both ids call onRefresh; nothing happens if the view model or its listener is null.
        switch (position) {
            case 1:
                SquadsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    SquadsViewModel.SquadsListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onRefresh();
                        break;
                    }
                }
                break;
            case 2:
                SquadsViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    SquadsViewModel.SquadsListener listener = viewModel1.getListener();
                    if (listener != null) {
                        listener.onRefresh();
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }
}
