/*
 * Binds a list view model and one contest item to a selectable row made of a title, a count label,
 * a radio button and a chip list. The setters and onFieldChange mark bits in mDirtyFlags, and
 * executeBindings reads the item to choose the background, the checked state, the title plural,
 * the count visibility and the chips. The view model is read only when the row is clicked, when
 * onItemClick passes the item to it. Replacing the model therefore schedules a pass that changes
 * no view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.app.dream11Pro.R;

import java.util.List;

public class RadioTeamBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeTimeTextView titleText;
    @NonNull
    private final RelativeTimeTextView countText;
    @NonNull
    private final RadioButton radioButton;
    @NonNull
    private final TeamChipListView chipList;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private ListViewModel viewModel;
    @Nullable
    private ContestItem2 contestItem;
    /**
     * Bit 1 marks the model set or wholly changed, bit 2 the item set or wholly changed, bit 4 a
     * change to item field 240, and bit 8 a full invalidation; -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RadioTeamBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 2);
        Object[] map = mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) map[0];
        this.rootLayout.setTag(null);
        this.titleText = (RelativeTimeTextView) map[1];
        this.titleText.setTag(null);
        this.countText = (RelativeTimeTextView) map[2];
        this.countText.setTag(null);
        this.radioButton = (RadioButton) map[3];
        this.radioButton.setTag(null);
        this.chipList = (TeamChipListView) map[4];
        this.chipList.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only invalidation sets bit 8. It is the sole trigger for attaching the row click
            // listener, and it also falls in masks 14 and 10, so one pass refreshes every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable 85 takes the view model and 147 the contest item; a non-null object of another
        // type fails at the cast.
        if (85 == i) {
            setViewModel((ListViewModel) obj);
        } else if (147 != i) {
            return false;
        } else {
            setContestItem((ContestItem2) obj);
        }
        return true;
    }

    public void setViewModel(@Nullable ListViewModel vm) {
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setContestItem(@Nullable ContestItem2 contestItem2) {
        updateRegistration(1, contestItem2);
        this.contestItem = contestItem2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModel((ListViewModel) obj, i2);
            case 1:
                return onChangeContestItem((ContestItem2) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ListViewModel observableViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContestItem(ContestItem2 contestItem2, int i) {
        // Field 240 raises bit 4 alone, which later refreshes only the background and the radio
        // button, not the title, count or chips.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != 240) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = null;
        boolean selected = false;
        boolean countVisible = false;
        ListViewModel observableViewModel = this.viewModel;
        String title = null;
        List<AmountSummary> items = null;
        int teamCount = 0;
        int countVisibility = View.VISIBLE;
        ContestItem2 contestItem2 = this.contestItem;
        // Mask 14 covers a set item, field 240 and invalidation. Worked case: a change to field
        // 240 alone gives j = 4, so 14 & 4 is non-zero and the background and checked state
        // update, while 10 & 4 is zero and the text and chip block is skipped.
        if ((14 & j) != 0) {
            if (contestItem2 != null) {
                selected = contestItem2.isEmpty();
            }
            if ((14 & j) != 0) {
                if (selected) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // isEmpty on the item drives selection: true picks the green rounded drawable and
            // checks the radio button, while false or a null item picks grey and unchecks it.
            drawable = selected ? getDrawableFromResource(this.rootLayout, R.drawable.green_rounder_corner_edge) : getDrawableFromResource(this.rootLayout, R.drawable.grey_rounder_corner_edge);
            if ((10 & j) != 0) {
                if (contestItem2 != null) {
                    countVisible = contestItem2.isLoading();
                    items = contestItem2.getItems();
                    // With a null item, teamCount stays 0, items stays null and the count label
                    // becomes INVISIBLE, which, unlike GONE, keeps its space in the layout.
                    teamCount = contestItem2.getPageCount();
                }
                if ((10 & j) != 0) {
                    if (countVisible) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                countVisibility = countVisible ? View.VISIBLE : View.INVISIBLE;
                this.titleText.getResources().getQuantityString(2131623940, teamCount, Integer.valueOf(teamCount));
                // teamCount is both the plural quantity and the format argument, so the chosen
                // plural form and the printed number come from the same value.
                title = this.titleText.getResources().getQuantityString(2131623940, teamCount, Integer.valueOf(teamCount));
            }
        }
        if ((14 & j) != 0) {
            ViewBindings.setBackground(this.rootLayout, drawable);
            CompoundButtonBindings.setChecked(this.radioButton, selected);
        }
        if ((8 & j) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((10 & j) != 0) {
            TextBindings.setTextIfChanged(this.titleText, title);
            this.countText.setVisibility(countVisibility);
            TeamChipListView.bindItems(this.chipList, items);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The click reads the fields at click time rather than the values from the last pass; with
        // a null model nothing happens, while a null item is still passed on.
        ListViewModel observableViewModel = this.viewModel;
        ContestItem2 contestItem2 = this.contestItem;
        if (observableViewModel != null) {
            observableViewModel.notifyListeners(contestItem2);
        }
    }
}
