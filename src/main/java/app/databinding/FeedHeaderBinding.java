/*
 * Binds a feed header layout whose only bound view is FeedHeaderView, handing it the whole
 * JoinedContestItem. The setter and change callback mark dirty bits and request a rebind, and
 * executeBindings then passes the current item to the view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding for the feed header. The whole JoinedContestItem is handed to FeedHeaderView. Bit 1 marks
 * a view-model change and bit 2 is the initial full bind.
 */
public class FeedHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final FeedHeaderView feedHeader;
    // Bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1;
    private JoinedContestItem viewModel;

    public FeedHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the JoinedContestItem.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedHeader = (FeedHeaderView) bindings[1];
        this.feedHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which mask 3 in executeBindings covers, so the next pass binds the
            // header.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (74 != variableId) {
            return false;
        }
        setViewModel((JoinedContestItem) variable);
        return true;
    }

    public void setViewModel(@Nullable JoinedContestItem viewModel) {
        // Registration in slot 0 routes the item's own change notifications to onChangeViewModel.
        // A null argument drops the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((JoinedContestItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(JoinedContestItem object, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind. Changes to single properties
        // return false and leave the header as it is.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JoinedContestItem viewModel = this.viewModel;
        // Mask 3 runs on a new or changed view model and on the first full bind. A null view model
        // is passed through to setFeedHeaderVM as is.
        if ((localDirtyFlags & 3) != 0) {
            FeedHeaderView.setFeedHeaderVM(this.feedHeader, viewModel);
        }
    }
}
