/*
 * Binds a contest card that wraps the shared contest row layout. The view model set here is passed
 * down to the included row binding, and a click on the container is sent back to the model's
 * callback. Changes are kept as bits in one dirty-flag word, guarded by this object's monitor.
 * Setters and invalidateAll only mark bits and request a rebind. executeBindings later takes and
 * clears the word, pushes the model into the row, then runs the row's own pending bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The card has one click source, so onItemClick never looks at its id argument.
 */
public class ContestCardBinding4 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * Sized to the three binding slots that mapBindings fills in the constructor, so slot 2 can
     * hold the included row binding.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(3);

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    static {
        // The contest row layout is included into view 1 as binding index 2
        includes.setIncludes(1, new String[]{"layout_contest_row"}, new int[]{2}, new int[]{2131427562});
    }

    @NonNull
    public final LinearLayout container;
    /**
     * The included row keeps its own dirty state, so invalidation, pending checks and execution
     * are all forwarded to it from this binding.
     */
    @Nullable
    private final ContestRowBinding rowBinding;
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private ContestCardModel viewModel;
    /**
     * Bit 0x1 means a new view model and bit 0x2 a full invalidation. The all-ones start value is
     * replaced by 0x2 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ContestCardBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rowBinding = (ContestRowBinding) bindings[2];
        setContainedBinding(this.rowBinding);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // Id 1 is what reaches onItemClick when the container is tapped.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 folds into the full-rebind bit, which the
            // 0x3 mask in executeBindings still covers.
            dirtyFlags = 0x2L;
        }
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
        // Pending work in the included row counts as pending for the card.
        if (rowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 147 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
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
        // Nothing is observed (the super call passes zero fields), so field changes never trigger
        // a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContestCardModel viewModel = this.viewModel;
        // Either bit re-sends the model. For example, flags 0x1 run this block but skip the
        // listener block below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rowBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation.
            this.container.setOnClickListener(clickListener);
        }
        // Runs after the model hand-off, so the row binds the new model in this same pass.
        executeBindingsOn(this.rowBinding);
    }

    @Override
    public final void onItemClick(int count, View v) {
        // A null model or a null callback turns the click into a no-op.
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
