/*
 * Binds a toolbar title, and a recycler view's items and per-item binding callback, to one
 * observable view model held in registration slot 0. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. Property notifications reach onFieldChange, which sets bit 0
 * only for a whole-object change. executeBindings then takes and clears the flags under the object
 * lock. It pushes the view model's items, binder and title into the views, and attaches a linear
 * layout manager only on the pass that follows invalidateAll.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Binds a toolbar title and a recycler view list from an ListViewModel. Bit 0 means the view
 * model was replaced or all its properties changed. Bit 1 (value 2) is set only by invalidateAll.
 */
public class ListToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private ListViewModel viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 2 instead
     * of OR-ing into it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeTimeTextView labelText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    // Views that carry an id but no binding expression
    static {
        // The view with this id is returned in bindings[3], which the constructor assigns to
        // labelText; it has no binding expression, so its tag is not cleared.
        sViewsWithIds.put(2131231238, 3);
    }

    public ListToolbarBinding(@NonNull DataBindingComponent db, @NonNull View root) {
        // The 1 is the count of observed slots; slot 0 is the view model registered in
        // setViewModel and dispatched in onFieldChange.
        super(db, root, 1);
        // Collects 4 views indexed 0 to 3: indices 0 to 2 come from binding tags in the layout,
        // and index 3 comes from sViewsWithIds.
        Object[] bindings = mapBindings(db, root, 4, sIncludes, sViewsWithIds);
        this.labelText = (RelativeTimeTextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 0 is dropped; the mask 3 in
            // executeBindings treats bit 1 the same way, so the pass still reads the whole view
            // model.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 147 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (147 == variableId) {
            setViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // Points slot 0 at the new model before storing it, so later property changes from that
        // object reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ListViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ListViewModel ViewModel, int fieldId) {
        // Only field id 0, meaning all properties changed, marks the binding dirty; a notification
        // for a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        List contestItem2List = null;
        String title = null;
        OnItemBind<ContestItem2> contestListItemBindingCallback = null;
        synchronized (this) {
            // Takes the flags and resets them inside the lock, so a flag set while views are
            // written schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListViewModel ViewModel = this.viewModel;
        // With a null view model the three locals stay null and are still pushed below, so the
        // adapter gets a null item list and the toolbar a null title.
        if ((dirtyFlags & 3) != 0 && ViewModel != null) {
            contestItem2List = ViewModel.getItems();
            title = ViewModel.getTitle();
            contestListItemBindingCallback = ViewModel.getBinder();
        }
        // Bit 2 is only set by invalidateAll: the layout manager is attached once
        if ((2 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Example: after setViewModel the flags are 1; 1 & 3 is nonzero, so the adapter and title
        // update, while 2 & 1 is zero, so the layout manager is not set again.
        if ((dirtyFlags & 3) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(contestListItemBindingCallback), contestItem2List, null, null, null);
            this.toolbar.setTitle(title);
        }
    }
}
