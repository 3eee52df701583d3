/*
 * Binds a team comparison layout to a TeamCompareVM whose only bound use here is being passed on
 * to the included contestSummary binding. setViewModel and observed changes OR bits into
 * dirtyFlags. executeBindings snapshots and clears them, hands the view model down when bit 0x2 or
 * 0x4 is set, and then always runs the included binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.R;

public class TeamCompareBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = 
            new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included summary layout sits under view index 1 and fills slot 2 of the six-slot
        // bindings array, read back as contestSummary.
        sIncludes.setIncludes(1, new String[]{"team_compare_summary"}, new int[]{2}, new int[]{R.layout.team_compare_summary});
        sViewsWithIds = new SparseIntArray();
        // Id-only views use slots 3 to 5; the constructor casts them into fields, but no values
        // are bound to them here.
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.team_compare_summary, 5);
    }
    // views
    @NonNull
    public final ErrorLayout teamCompareSummary;
    @Nullable
    public final TeamCompareItemBinding3 contestSummary;
    // variables
    @Nullable
    private TeamCompareVM viewModel;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final PagedRecyclerView contentView;
    // runtime data
    private long dirtyFlags = -1L;

    public TeamCompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 goes to onChangeSummary and slot 1 to the view model
        // registered in setViewModel.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.teamCompareSummary = (ErrorLayout) bindings[3];
        this.contestSummary = (TeamCompareItemBinding3) bindings[2];
        setContainedBinding(contestSummary);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.contentView = (PagedRecyclerView) bindings[4];
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass hands the view model, still null
        // unless already set, to contestSummary.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation and is part of the 0x6 mask in executeBindings.
                dirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so both refresh on the next pass.
        contestSummary.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included summary also counts as pending here.
        if (contestSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 336 is accepted; any other id returns false.
        if (336 == variableId) {
            setViewModel((TeamCompareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeamCompareVM ViewModel) {
        // Registering in slot 1 sends later whole-object changes of this view model to
        // onChangeViewModel; null drops the previous observer.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((TeamCompareItemBinding3) object, fieldId);
            case 1 :
                return onChangeViewModel((TeamCompareVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(TeamCompareItemBinding3 Summary, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so a summary change does not pass the view model
        // again; the included binding still runs in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TeamCompareVM ViewModel, int fieldId) {
        // Only field id 0, a change to the whole object, is handled; any other property id returns
        // false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding is in progress wait for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamCompareVM viewModel = this.viewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setViewModel the snapshot is 0x2; 0x2 & 0x6 is nonzero, so the new
            // view model, possibly null, is passed down.
            contestSummary.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags.
        executeBindingsOn(contestSummary);
    }
}
