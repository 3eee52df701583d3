/*
 * Binds a joined-contest entry. It wraps the shared contest row layout, passes the view model down
 * to it, and adds a status label with the number of joined teams. That label is visible only when
 * the model reports multiple teams. Dirty bits guarded by this object's monitor track changes: 0x1
 * for a new model and 0x2 for a full invalidation. executeBindings takes and clears them, updates
 * the row and the label, attaches the join container's listener on a full invalidation, then runs
 * the row's pending bindings. A tap on the join container goes to the callback's onItemClicked.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * There is one click source, so onItemClick ignores the id it receives.
 */
public class ContestEntryBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * Four slots: 0 the entry row, 1 the join container, 2 the status text and 3 the included row
     * binding.
     */
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;


    static {
        // The contest row layout is included into view 1 as binding index 3
        includes = new IncludedLayouts(4);
        includes.setIncludes(1, new String[]{"layout_contest_row"}, new int[]{3}, new int[]{2131427562});
    }

    @NonNull
    private final LinearLayout entryRow;
    @Nullable
    private final ContestRowBinding rowBinding;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private ContestCardModel viewModel;
    /**
     * All-ones at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final LinearLayout joinContainer;
    @NonNull
    public final RelativeTimeTextView statusText;

    public ContestEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.entryRow = (LinearLayout) bindings[0];
        this.entryRow.setTag(null);
        this.rowBinding = (ContestRowBinding) bindings[3];
        setContainedBinding(this.rowBinding);
        this.joinContainer = (LinearLayout) bindings[1];
        this.joinContainer.setTag(null);
        this.statusText = (RelativeTimeTextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, which is harmless because the 0x3 mask treats 0x2 as
            // a full recompute.
            dirtyFlags = 0x2L;
        }
        // The row is invalidated too, because its bindings are executed from this binding.
        rowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the included row keeps this binding pending.
        if (rowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 147 is handled; others return false.
        if (147 == variableId) {
            setViewModel((ContestCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContestCardModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the flags atomically, so later changes schedule a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int joinedCount = 0;
        String joinedCountText = null;
        int joinedCountTextViewVISIBLEJoinedCountTextViewGONE = View.VISIBLE;
        boolean hasMultipleTeams = false;
        ContestCardModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the count stays 0 and the label is hidden, though its text is
            // still built from that zero.
            if (viewModel != null) {
                joinedCount = viewModel.getJoinedTeamsCount();
                hasMultipleTeams = viewModel.hasMultipleTeams();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasMultipleTeams) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            String joinedCountString = AppUtils.formatIndianDouble(joinedCount);
            joinedCountTextViewVISIBLEJoinedCountTextViewGONE = (hasMultipleTeams) ? View.VISIBLE : View.GONE;
            // The formatted count is filled into a string resource looked up through the status
            // view's resources.
            joinedCountText = this.statusText.getResources().getString(2131755266, joinedCountString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The row gets the model here and binds it when executeBindingsOn runs at the end of
            // this pass.
            this.rowBinding.setViewModel(viewModel);
            TextBindings.setTextIfChanged(this.statusText, joinedCountText);
            this.statusText.setVisibility(joinedCountTextViewVISIBLEJoinedCountTextViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is constant, so it is set only on a full invalidation.
            this.joinContainer.setOnClickListener(clickListener);
        }
        executeBindingsOn(this.rowBinding);
    }

    @Override
    public final void onItemClick(int count, View v) {
        // A null model or a null callback makes the tap do nothing.
        ContestCardModel viewModel = this.viewModel;
        final boolean viewModelNull = viewModel != null;
        if (viewModelNull) {
            ContestItemCallback callback = viewModel.getCallback();
            final boolean callbackNull = callback != null;
            if (callbackNull) {
                callback.onItemClicked(viewModel);
            }
        }
    }

}
