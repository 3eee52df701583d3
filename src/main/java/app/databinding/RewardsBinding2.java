/*
 * Binds a rewards screen: a RecyclerView fed by the view model's observable list, and a progress
 * bar shown only while loading with an empty list. Two observables are tracked. The list is local
 * field 0 (bit 0x1), and the RewardsVM is local field 1 (bit 0x2 for any change, 0x4 for property
 * id 121). executeBindings derives list visibility from emptiness and progress visibility from
 * loading plus emptiness, then hands the list and item binding to the BindingRecyclerViewAdapters
 * helpers. The layout manager is set only on full invalidation (bit 0x8).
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;

public class RewardsBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills all three slots from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final ProgressBar progressBar;
    private long mDirtyFlags;
    @Nullable
    private RewardsVM viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    public RewardsBinding2(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Two observable slots: 0 for the reward list and 1 for the view model.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, RewardsBinding2.sIncludes, RewardsBinding2.sViewsWithIds);
        frameContainer = (FrameLayout)bindings[0];
        this.frameContainer.setTag(null);
        progressBar = (ProgressBar)bindings[1];
        this.progressBar.setTag(null);
        recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            this.setViewModel((RewardsVM)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable final RewardsVM viewModel) {
        // The view model is registered here as field 1. Its list is registered as field 0 later,
        // inside executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel((ObservableArrayList<MyReward>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModel((RewardsVM)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeModel(final ObservableArrayList<MyReward> model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModel(final RewardsVM viewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Id 121 sets only 0x4, which lies in 0xF but not 0xB. Only the progress bar is
        // recomputed; the list visibility and adapter are left alone.
        if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int progressVisibleVisible = View.VISIBLE;
        int listVisibleVisible = View.VISIBLE;
        ObservableArrayList<MyReward> model = null;
        RewardsVM viewModel = null;
        OnItemBind<MyReward> onItemBind = null;
        boolean isLoading = false;
        boolean modelIsEmpty = false;
        viewModel = this.viewModel;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // 0xB covers the list, the view model and full invalidation: re-read the list and item
            // binding and refresh the adapter.
            if ((dirtyFlags & 0xBL) != 0x0L) {
                if (viewModel != null) {
                    model = viewModel.getModel();
                    onItemBind = viewModel.getOnItemBind();
                }
                // Moves observation to the current list. When the view model or its list is null,
                // field 0 is unregistered.
                updateRegistration(0, model);
                if (model != null) {
                    modelIsEmpty = model.isEmpty();
                }
                if ((dirtyFlags & 0xBL) != 0x0L) {
                    if (modelIsEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Example: a list of size 0 gives GONE. A null list leaves modelIsEmpty false, so
                // the RecyclerView stays VISIBLE.
                listVisibleVisible = (modelIsEmpty ? View.GONE : View.VISIBLE);
            }
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            }
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if (isLoading) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Bit 0x200 means loading. Emptiness is then needed for the progress bar even when only
        // 0x4 was dirty, so the list is fetched and registered again.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            if (viewModel != null) {
                model = viewModel.getModel();
            }
            updateRegistration(0, model);
            if (model != null) {
                modelIsEmpty = model.isEmpty();
            }
            if ((dirtyFlags & 0xBL) != 0x0L) {
                if (modelIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // The progress bar shows only while loading with an empty list
            if (!isLoading) {
                // From here modelIsEmpty means loading and empty. That is why the list visibility
                // had to be computed earlier. Example: loading with 0 rewards gives VISIBLE; not
                // loading gives GONE.
                modelIsEmpty = false;
            }
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if (modelIsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            progressVisibleVisible = (modelIsEmpty ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xFL) != 0x0L) {
            this.progressBar.setVisibility(progressVisibleVisible);
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            this.recyclerView.setVisibility(listVisibleVisible);
            // The adapter is rebuilt from ItemBinding.of(onItemBind) and the current list, with
            // null for the three remaining arguments.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(onItemBind), model, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // A linear layout manager is attached only on full invalidation, so later data changes
            // keep the same manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
}
