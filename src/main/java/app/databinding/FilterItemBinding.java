/*
 * Binds a filter row to three variables. A FilterClickViewItem decides the check icon's visibility
 * and the label's color, an OpenToJoinViewItem supplies a second text, and a click handler
 * receives taps. Only the filter item is observed, through local field 0; the other two update
 * only when their setters run. Setters and notifications set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears the bits and updates the views each bit covers. Taps on the
 * filter text reach onItemClick, which calls the handler current at that moment.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.dream11.Model.ViewModel.FilterClickViewItem;
import com.app.dream11.Model.ViewModel.OpenToJoinViewItem;

public class FilterItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeTimeTextView filterText;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    public final RelativeTimeTextView openToJoinText;
    // variables
    @Nullable
    private ActionCallback6 clickHandler;
    @Nullable
    private OpenToJoinViewItem openToJoinItem;
    @Nullable
    private FilterClickViewItem filterItem;
    /**
     * Bits: 0x1 filter item, 0x2 click handler, 0x4 open-to-join item, 0x8 full invalidation. All
     * accesses are guarded by synchronized(this).
     */
    private long mDirtyFlags;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public FilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, filled by updateRegistration in setFilterItem at slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.filterText = (RelativeTimeTextView) bindings[2];
        this.filterText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon = (ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.openToJoinText = (RelativeTimeTextView) bindings[1];
        this.openToJoinText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both the 0x9 and 0xc masks. A full pass therefore rewrites color, icon
            // and open-to-join text, and it also attaches the click listener.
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
            // Ids 79, 152 and 82 match the ones each setter passes to notifyPropertyChanged. Any
            // other id returns false.
            if (79 == variableId) {
                setClickHandler((ActionCallback6) variable);
            }
            else if (152 == variableId) {
                setOpenToJoinItem((OpenToJoinViewItem) variable);
            }
            else if (82 == variableId) {
                setFilterItem((FilterClickViewItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickHandler(@Nullable ActionCallback6 ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2. The new handler is used because
            // onItemClick reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setOpenToJoinItem(@Nullable OpenToJoinViewItem OpenToJoinItem) {
        // This item is not registered for observation. Later changes inside it show only when this
        // setter is called again.
        this.openToJoinItem = OpenToJoinItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setFilterItem(@Nullable FilterClickViewItem FilterItem) {
        // Registering at slot 0 routes the item's change notifications to onFieldChange with local
        // field id 0.
        updateRegistration(0, FilterItem);
        this.filterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterItem((FilterClickViewItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterItem(FilterClickViewItem FilterItem, int fieldId) {
        // Only a whole-object notification, field id 0, marks the item dirty. Any other field id
        // returns false, and the views keep their current state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCallback6 clickHandler = this.clickHandler;
        OpenToJoinViewItem openToJoinItem = this.openToJoinItem;
        int filterItemFilterAppliedViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String openToJoinItemOpenToJoin = null;
        int filterItemFilterAppliedInt2131034319Int2131034298 = 0;
        boolean filterItemFilterApplied = false;
        FilterClickViewItem filterItem = this.filterItem;


        // Mask 0xc covers a new open-to-join item or a full pass. A null item leaves the text
        // null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (openToJoinItem != null) {
                    // read openToJoinItem.openToJoin
                    openToJoinItemOpenToJoin = openToJoinItem.getOpenToJoin();
                }
        }
        // Example: with a null filter item, filterApplied stays false. The icon becomes GONE and
        // the second color resource is used.
        if ((dirtyFlags & 0x9L) != 0) {



                if (filterItem != null) {
                    // read filterItem.filterApplied
                    filterItemFilterApplied = filterItem.isFilterApplied();
                }
            // These added bits record the chosen branch only in the local copy; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x9L) != 0) {
                if(filterItemFilterApplied) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read filterItem.filterApplied?viewVISIBLE:viewGONE
                filterItemFilterAppliedViewVISIBLEViewGONE = ((filterItemFilterApplied) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // text color depends on whether the filter is applied
                filterItemFilterAppliedInt2131034319Int2131034298 = ((filterItemFilterApplied) ? (getColorFromResource(this.filterText, 2131034319)) : (getColorFromResource(this.filterText, 2131034298)));
        }
        // The click listener goes on the filter text rather than the root, so only taps on the
        // label reach onItemClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filterText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Color and icon visibility always change together, since both come from the same
            // filterApplied value.
            this.filterText.setTextColor(filterItemFilterAppliedInt2131034319Int2131034298);
            this.checkIcon.setVisibility(filterItemFilterAppliedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindings.setTextIfChanged(this.openToJoinText, openToJoinItemOpenToJoin);
        }
    }
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // clickHandler
        ActionCallback6 clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;


        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // clickHandler != null
        if (clickHandlerJavaLangObjectNull) {


            // The index is ignored because only one listener, at position 1, is created. With no
            // handler set, the tap does nothing.
            clickHandler.onEvent();
        }
    }
}
