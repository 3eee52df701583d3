/*
 * Binds one filter option: a title text inside a container whose background, text colour and
 * clickability follow a FilterOptionViewItem. The option is registered as observable local field
 * 0, so onFieldChange turns its property changes into dirty bits. executeBindings maps those bits
 * to just the affected views. The handler and the league filter item are stored but read only on
 * click, when onItemClick passes the option and its league filter to the handler.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream11.Model.ViewModel.FilterOptionViewItem;
import com.app.dream11.Model.ViewModel.LeagueFilterViewItem;
import com.app.dream11Pro.R;

public class LeagueFilterItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeTimeTextView titleText;
    @NonNull
    private final FrameLayout frame;
    @Nullable
    private FilterOptionViewItem filterOptionItem;
    @Nullable
    private LeagueFilterAdapter.FilterOptionClickListener handler;
    @Nullable
    private LeagueFilterViewItem leagueFilterItem;
    @NonNull
    public final LinearLayout container;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Bits are 1 option replaced or all its properties changed, 2 handler, 4 league filter, 8 and
     * 16 for specific option properties, and 32 full invalidation. 0x40 to 0x200 record branch
     * choices inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public LeagueFilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observable local field, the slot that updateRegistration fills in
        // setFilterOption.
        super(bindingComponent, root, 1);
        // sViewsWithIds is null, so all three views are found by their binding tags: 0 is the
        // frame, 1 the container and 2 the title.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleText = (RelativeTimeTextView) bindings[2];
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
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
        boolean variableSet;
        if (81 == variableId) {
            setHandler((LeagueFilterAdapter.FilterOptionClickListener) variable);
            variableSet = true;
        } else if (80 == variableId) {
            setFilterOption((FilterOptionViewItem) variable);
            variableSet = true;
        } else if (111 != variableId) {
            variableSet = false;
        } else {
            setLeagueFilter((LeagueFilterViewItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Bit 2, and bit 4 used by setLeagueFilter, lie outside every mask tested in executeBindings,
     * so the handler and league filter cause no view updates.
     */
    public void setHandler(@Nullable LeagueFilterAdapter.FilterOptionClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public void setFilterOption(@Nullable FilterOptionViewItem filterOption) {
        // Moves the observation from the previous option to the new one, so the new option's
        // property notifications reach onFieldChange as local field 0.
        updateRegistration(0, filterOption);
        this.filterOptionItem = filterOption;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setLeagueFilter(@Nullable LeagueFilterViewItem leagueFilter) {
        this.leagueFilterItem = leagueFilter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFilterOptionChange((FilterOptionViewItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means all properties changed and is treated like a new item (bit 1); 240 sets bit
     * 8 and 320 sets bit 16. Any other field returns false, telling the framework that nothing
     * needs rebinding.
     */
    private boolean onFilterOptionChange(FilterOptionViewItem FilterOptionViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 240) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 320) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int colorValue = 0;
        boolean isEnableForCombiner = false;
        Drawable filterOptionItemIsSelectedContainerDrawableAndroidDrawableBgBlueWithBlueBorderContainerDrawableAndroidDrawableBgWhiteWithWarmGreyBorder = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueFilterAdapter.FilterOptionClickListener handler = this.handler;
        boolean filterOptionItemIsSelected = false;
        FilterOptionViewItem filterOptionItem = this.filterOptionItem;
        LeagueFilterViewItem leagueFilterItem = this.leagueFilterItem;
        String filterOptionItemTitle = null;
        // The mask 0x39 unites the three masks below: 0x29 (bits 32, 8, 1) for selection styling,
        // 0x21 (bits 32, 1) for enablement and 0x31 (bits 32, 16, 1) for the title. For example, a
        // change to field 240 sets only bit 8, so just the background and text colour are
        // reapplied.
        if ((0x39L & dirtyFlags) != 0) {
            if ((0x29L & dirtyFlags) != 0) {
                if (filterOptionItem != null) {
                    filterOptionItemIsSelected = filterOptionItem.isSelected();
                }
                if ((0x29L & dirtyFlags) != 0) {
                    if (filterOptionItemIsSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // A selected option gets the blue-bordered background and one colour resource, and
                // an unselected option gets the white, grey-bordered background and another. A
                // null option counts as unselected.
                if (filterOptionItemIsSelected) {
                    filterOptionItemIsSelectedContainerDrawableAndroidDrawableBgBlueWithBlueBorderContainerDrawableAndroidDrawableBgWhiteWithWarmGreyBorder = getDrawableFromResource(this.container, R.drawable.bg_blue_with_blue_border);
                } else {
                    filterOptionItemIsSelectedContainerDrawableAndroidDrawableBgBlueWithBlueBorderContainerDrawableAndroidDrawableBgWhiteWithWarmGreyBorder = getDrawableFromResource(this.container, R.drawable.bg_white_with_warm_grey_border);
                }
                if (filterOptionItemIsSelected) {
                    colorValue = getColorFromResource(this.titleText, 2131034446);
                } else {
                    colorValue = getColorFromResource(this.titleText, 2131034489);
                }
            }
            if ((0x21L & dirtyFlags) != 0) {
                if (filterOptionItem != null) {
                    // A null option leaves the container and frame not clickable.
                    isEnableForCombiner = filterOptionItem.isEnableForCombination();
                } else {
                    isEnableForCombiner = false;
                }
            }
            if ((0x31L & dirtyFlags) != 0 && filterOptionItem != null) {
                filterOptionItemTitle = filterOptionItem.getTitle();
            }
        }
        if ((0x31L & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.titleText, filterOptionItemTitle);
        }
        if ((0x29L & dirtyFlags) != 0) {
            this.titleText.setTextColor(colorValue);
            ViewBindings.setBackground(this.container, filterOptionItemIsSelectedContainerDrawableAndroidDrawableBgBlueWithBlueBorderContainerDrawableAndroidDrawableBgWhiteWithWarmGreyBorder);
        }
        if ((0x21L & dirtyFlags) != 0) {
            // The same flag goes to setOnClick alongside the callback and also sets whether the
            // surrounding frame takes clicks.
            ViewBindings.setOnClick(this.container, this.callback, isEnableForCombiner);
            this.frame.setClickable(isEnableForCombiner);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean handlerTemFilterOptionItemOnFilterOptionClickedInternalTemFilterOptionItemLeagueFilterViewItem = false;
        LeagueFilterViewItem leagueFilter = this.leagueFilterItem;
        LeagueFilterAdapter.FilterOptionClickListener handlerTemFilterOptionItem = this.handler;
        FilterOptionViewItem filteritem = this.filterOptionItem;
        // Only the handler is checked for null, so the option and the league filter may reach
        // onOptionSelected as null.
        if (handlerTemFilterOptionItem != null) {
            handlerTemFilterOptionItemOnFilterOptionClickedInternalTemFilterOptionItemLeagueFilterViewItem = true;
        }
        if (handlerTemFilterOptionItemOnFilterOptionClickedInternalTemFilterOptionItemLeagueFilterViewItem) {
            handlerTemFilterOptionItem.onOptionSelected(filteritem, leagueFilter);
        }
    }
}
