/*
 * Binds a joined contests view model to a swipe-refresh screen whose only bound view is a recycler
 * view of contest cards. The view model is registered as observed local field 0, so its property
 * changes arrive through onFieldChange: field 0 sets bit 0x1, the same bit as assigning a new
 * model, and field 41 sets 0x2. invalidateAll sets 0x4. executeBindings rebuilds the adapter from
 * the model's item binding and contest list when any of the three bits is set, and it sets the
 * linear layout manager only on a full refresh.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11Pro.R;

import java.util.List;

public class SwipeRefreshSimpleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five views that have ids but no expressions take slots 2 to 6; slot 0 is the root
        // frame and slot 1 the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.paging_text_view, 5);
        sViewsWithIds.put(R.id.paging_progress, 6);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final RelativeTimeTextView headerView;
    @NonNull
    public final ErrorLayout listView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PagedRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    @Nullable
    private JoinedContestsViewModel viewModel;

    public SwipeRefreshSimpleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, and setViewModel fills it at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds);
        this.headerView = (RelativeTimeTextView) bindings[5];
        this.listView = (ErrorLayout) bindings[3];
        this.progressBar = (ProgressBar) bindings[6];
        this.recyclerView = (PagedRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.contentContainer = (RelativeLayout) bindings[4];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is a full refresh; 0x1 and 0x2 come from the model itself.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 147 is bound; any other id returns false.
        if (147 == variableId) {
            setViewModel((JoinedContestsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable JoinedContestsViewModel viewModel) {
        // Registering before the field is stored moves the listener from the old model to the new
        // one, so field changes keep arriving for the current model.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only registered field, so every other id returns false.
                return onChangeViewModel((JoinedContestsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(JoinedContestsViewModel viewModel, int fieldId) {
        // A field id of 0 rereads everything through bit 0x1, field 41 sets 0x2, and other field
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the mask inside the lock lets a property change that arrives during the pass
            // set its bit for the next pass.
            this.dirtyFlags = 0;
        }
        OnItemBind<ContestCardModel> viewModelAdapterFactory = null;
        List viewModelAdapterObservableArrayList = null;
        JoinedContestsViewModel viewModel = this.viewModel;

        // Any of the three bits rereads both the item binding and the list; with a null model both
        // stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getBindingCallback()
                viewModelAdapterFactory = viewModel.getItemBinding();
                // read viewModel.getItems()
                viewModelAdapterObservableArrayList = viewModel.getContests();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager is set only on a full refresh, so replacing the model keeps the
            // existing one.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is rebuilt from the model's item binding and contest list whenever bit
            // 0x1, 0x2 or 0x4 is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of((viewModelAdapterFactory)), viewModelAdapterObservableArrayList, null, null, null);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
