/*
 * Binds a RewardsVM to a rewards card. The view model's model list drives the header, a count text
 * and the list container, while modelToDisplay feeds a vertical RecyclerView and is swapped with
 * the mboundView6 container when empty. Three inputs are observed: the model list (slot 0, bit
 * 0x1), modelToDisplay (slot 1, bit 0x2) and the view model itself (slot 2, bit 0x4), while
 * invalidateAll uses 0x8. executeBindings splits its work by mask, so a change to one list
 * refreshes only the views that depend on it. The click callback forwards to the view model's
 * handler as onRetry.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;

public class RewardsBinding3 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeTimeTextView includedEmptyState;
    @NonNull
    public final RelativeTimeTextView includedRewardsHeader;
    @NonNull
    public final RecyclerView rewardsList;
    @NonNull
    public final LinearLayout rewardsListContainer;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView6;
    // variables
    @Nullable
    private RewardsVM viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RewardsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Seven slots, all reached by binding tag, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.includedEmptyState = (RelativeTimeTextView) bindings[3];
        this.includedEmptyState.setTag(null);
        this.includedRewardsHeader = (RelativeTimeTextView) bindings[4];
        this.includedRewardsHeader.setTag(null);
        this.rewardsList = (RecyclerView) bindings[5];
        this.rewardsList.setTag(null);
        this.rewardsListContainer = (LinearLayout) bindings[2];
        this.rewardsListContainer.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The callback built above gets this binding and id 1. It is handed to
        // ViewUtil.toggleVisibility in executeBindings rather than set directly on a view, and
        // onItemClick holds the click handling.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0xd, 0xe and 0x8), so it forces every block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((RewardsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RewardsVM viewModel) {
        // Registering before assigning replaces the object watched in slot 2, so notifications
        // from a previous view model no longer reach this binding.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 for the model list, 1 for modelToDisplay
        // and 2 for the view model.
        switch (localFieldId) {
            case 0 :
                return onRewardsChanged((ObservableArrayList<MyReward>) object, fieldId);
            case 1 :
                return onItemsChanged((ObservableArrayList<MyReward>) object, fieldId);
            case 2 :
                return onViewModelChanged((RewardsVM) object, fieldId);
        }
        return false;
    }
    /**
     * As in the other two handlers, only BR._all sets a bit. Any other field id returns false, and
     * no rebind follows.
     */
    private boolean onRewardsChanged(ObservableArrayList<MyReward> rewards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(ObservableArrayList<MyReward> items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(RewardsVM viewModel, int fieldId) {
        // A view model that notifies a single named property is ignored here. Only a whole-object
        // notification sets 0x4, and that rebuilds both list sections.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so bits set while binding runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfModelSize = null;
        ObservableArrayList<MyReward> viewModelModel = null;
        int modelToDisplayIsEmptyVisibleGone = View.VISIBLE;
        int viewModelModelSizeGt0VisibleGone = View.VISIBLE;
        int modelToDisplayIsEmptyGoneVisible = View.VISIBLE;
        boolean modelToDisplayIsEmpty = false;
        OnItemBind<MyReward> itemBinding = null;
        int viewModelModelSize = 0;
        boolean viewModelModelSizeGt0 = false;
        ObservableArrayList<MyReward> modelToDisplay = null;
        RewardsVM viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the model list changed, a new view model arrived or a full invalidate ran.
            // A modelToDisplay-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // Slot 0 follows the current model list. A null view model leaves nothing
                    // watched and the size at 0.
                    updateRegistration(0, viewModelModel);

                    if (viewModelModel != null) {
                        // read viewModel.model.size()
                        viewModelModelSize = viewModelModel.size();
                    }
                    // read String.valueOf(viewModel.model.size())
                    javaLangStringValueOfModelSize = java.lang.String.valueOf(viewModelModelSize);
                    // read viewModel.model.size() > 0
                    viewModelModelSizeGt0 = (viewModelModelSize) > (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelModelSizeGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.model.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelModelSizeGt0VisibleGone = ((viewModelModelSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe means modelToDisplay changed, a new view model arrived or a full invalidate ran.
            // A change to the model list alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.getItemBinding();
                        // read viewModel.modelToDisplay
                        modelToDisplay = viewModel.getModelToDisplay();
                    }
                    updateRegistration(1, modelToDisplay);

                    // A null modelToDisplay leaves isEmpty false, so the RecyclerView stays
                    // visible and mboundView6 stays hidden.
                    if (modelToDisplay != null) {
                        // read viewModel.modelToDisplay.isEmpty()
                        modelToDisplayIsEmpty = modelToDisplay.isEmpty();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelToDisplayIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.modelToDisplay.isEmpty() ? View.VISIBLE : View.GONE
                    modelToDisplayIsEmptyVisibleGone = ((modelToDisplayIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.modelToDisplay.isEmpty() ? View.GONE : View.VISIBLE
                    modelToDisplayIsEmptyGoneVisible = ((modelToDisplayIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Both the header and includedEmptyState follow the size. For example, 3 rewards give
            // the text "3" and VISIBLE for both, while 0 rewards give "0" and GONE for both.
            this.includedRewardsHeader.setVisibility(viewModelModelSizeGt0VisibleGone);
            TextBindings.setTextIfChanged(this.includedEmptyState, javaLangStringValueOfModelSize);
            this.includedEmptyState.setVisibility(viewModelModelSizeGt0VisibleGone);
            // The size>0 flag and mCallback1 are passed together; how the container uses them is
            // decided inside ViewUtil.toggleVisibility.
            ViewUtil.toggleVisibility(this.rewardsListContainer, mCallback1, viewModelModelSizeGt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView6.setVisibility(modelToDisplayIsEmptyVisibleGone);
            this.rewardsList.setVisibility(modelToDisplayIsEmptyGoneVisible);
            // The adapter gets the same modelToDisplay instance that is registered in slot 1,
            // together with the view model's item binding.
            BindingRecyclerViewAdapters.setAdapter(this.rewardsList, ItemBinding.of(itemBinding), modelToDisplay, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The linear layout manager is set only on a full invalidate, never on data changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.rewardsList, LayoutManagers.linear());
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // viewModel.handler != null
        boolean viewModelHandlerJavaLangObjectNull = false;
        // viewModel
        RewardsVM viewModel = this.viewModel;
        // viewModel.handler
        RewardsVM.Handler2 viewModelHandler = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no view model or no handler is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelHandler = viewModel.getHandler();

            viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
            if (viewModelHandlerJavaLangObjectNull) {


                viewModelHandler.onRetry();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
