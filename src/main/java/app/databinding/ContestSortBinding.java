/*
 * Binds a sort bar of three SortItemView controls and a title view to two view models.
 * TeamCreationSortingVM supplies the points, players and credits sort models, and NewPlayerTypeVM
 * supplies the title text. Setters and change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads just the affected getters
 * and pushes the results into the views. The three nested sort models are observed in registration
 * slots 1 to 3, which are re-registered each time they are re-read from listVM. Taps on a sort
 * view return through onItemClick with a position that selects the matching sort on listVM.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ContestSortBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    public final PagedRecyclerView contentView;
    public final RelativeTimeTextView titleView;
    private final View.OnClickListener sort1ClickListener;
    private final View.OnClickListener sort2ClickListener;
    private final View.OnClickListener sort3ClickListener;
    private final SortItemView sort1View;
    private final SortItemView sort2View;
    private final SortItemView sort3View;
    // Bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1;
    private NewPlayerTypeVM headerVM;
    private TeamCreationSortingVM listVM;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts one view id at bindings index 5, so mapBindings places contentView there even
        // though no value is ever bound to it.
        sViewsWithIds.put(2131231840, 5);
    }

    public ContestSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sort1View = (SortItemView) bindings[2];
        this.sort1View.setTag(null);
        this.sort2View = (SortItemView) bindings[3];
        this.sort2View.setTag(null);
        this.sort3View = (SortItemView) bindings[4];
        this.sort3View.setTag(null);
        // contentView keeps its tag because it is found through the id table rather than bound.
        this.contentView = (PagedRecyclerView) bindings[5];
        this.titleView = (RelativeTimeTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        this.sort1ClickListener = new PositionClickListener(this, 3);
        this.sort2ClickListener = new PositionClickListener(this, 1);
        this.sort3ClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. No pending work is lost, because every mask tested in
            // executeBindings includes bit 64.
            this.dirtyFlags = 64;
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
        // Unknown variable ids return false so the caller can tell this layout does not use them.
        if (280 == variableId) {
            setListVM((TeamCreationSortingVM) variable);
        } else if (192 == variableId) {
            setHeaderVM((NewPlayerTypeVM) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setListVM(@Nullable TeamCreationSortingVM listVM) {
        // Registering listVM in slot 0 before storing it routes its change notifications to
        // onChangeListVM. A null argument drops the previous registration.
        updateRegistration(0, listVM);
        this.listVM = listVM;
        synchronized (this) {
            // Bit 1 is part of all three sort masks, so a new listVM refreshes every sort view on
            // the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    public void setHeaderVM(@Nullable NewPlayerTypeVM headerVM) {
        updateRegistration(4, headerVM);
        this.headerVM = headerVM;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is listVM, 1 to 3 are the points, credits and
        // players sort models, and 4 is headerVM.
        switch (localFieldId) {
            case 0:
                return onChangeListVM((TeamCreationSortingVM) object, fieldId);
            case 1:
                return onChangePointsSort((NewSortingVM) object, fieldId);
            case 2:
                return onChangeCreditsSort((NewSortingVM) object, fieldId);
            case 3:
                return onChangePlayersSort((NewSortingVM) object, fieldId);
            case 4:
                return onChangeHeaderVM((NewPlayerTypeVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListVM(TeamCreationSortingVM object, int fieldId) {
        // Field id 0 means the whole object changed and marks every list-derived binding through
        // bit 1. Ids 192, 202 and 52 set bits 2, 8 and 4, which re-read only getPointsSort,
        // getPlayersSort and getCreditsSort respectively. Any other property returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 202) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 52) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    private boolean onChangePointsSort(NewSortingVM object, int fieldId) {
        // Each nested sort model counts only on a whole-object change. Its bit reruns just its own
        // getter, registration and SortItemView setter.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCreditsSort(NewSortingVM object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePlayersSort(NewSortingVM object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeHeaderVM(NewPlayerTypeVM object, int fieldId) {
        // A header object change (bit 16) and property 95 (bit 32) both lead to the same re-read
        // of getPickText under mask 112.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 95) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // The flags are copied and cleared under the lock. Changes that arrive during binding then
        // set fresh bits and request another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamCreationSortingVM listVM = this.listVM;
        NewSortingVM listVMGetPointsSort = null;
        NewSortingVM listVMGetCreditsSort = null;
        String headerVMStringJavaLangObjectHeaderVM = null;
        NewSortingVM listVMGetPlayersSort = null;
        NewPlayerTypeVM headerVM = this.headerVM;
        // Mask 79 covers any list bit, 67 the points sort, 69 credits and 73 players, and each
        // includes 1 (new listVM) and 64 (full bind). Example: a listVM change on property 202
        // sets bit 8. Only the 73 branch then runs, re-reading getPlayersSort, re-registering slot
        // 3 and calling setSort2.
        if ((79 & localDirtyFlags) != 0) {
            if ((67 & localDirtyFlags) != 0) {
                if (listVM != null) {
                    listVMGetPointsSort = listVM.getPointsSort();
                }
                // Re-registering even when the value is null keeps slot 1 tied to the current
                // points sort model, so its own changes reach onChangePointsSort. With no listVM
                // the sort views are bound with null.
                updateRegistration(1, listVMGetPointsSort);
            }
            if ((69 & localDirtyFlags) != 0) {
                if (listVM != null) {
                    listVMGetCreditsSort = listVM.getCreditsSort();
                }
                updateRegistration(2, listVMGetCreditsSort);
            }
            if ((73 & localDirtyFlags) != 0) {
                if (listVM != null) {
                    listVMGetPlayersSort = listVM.getPlayersSort();
                }
                updateRegistration(3, listVMGetPlayersSort);
            }
        }
        // With headerVM null the text stays null, and the title view is set to null.
        if ((112 & localDirtyFlags) != 0) {
            if (headerVM != null) {
                headerVMStringJavaLangObjectHeaderVM = headerVM.getPickText();
            }
        }
        if ((64 & localDirtyFlags) != 0) {
            // Tapping sort1View yields position 1 and selects the points sort, sort2View yields 2
            // (players) and sort3View yields 3 (credits). Each matches the model its view shows
            // below, even though the listener field names differ.
            this.sort1View.setOnClickListener(this.sort2ClickListener);
            this.sort2View.setOnClickListener(this.sort3ClickListener);
            this.sort3View.setOnClickListener(this.sort1ClickListener);
        }
        if ((67 & localDirtyFlags) != 0) {
            SortItemView.setSort1(this.sort1View, listVMGetPointsSort);
        }
        if ((73 & localDirtyFlags) != 0) {
            SortItemView.setSort2(this.sort2View, listVMGetPlayersSort);
        }
        if ((69 & localDirtyFlags) != 0) {
            SortItemView.setSort3(this.sort3View, listVMGetCreditsSort);
        }
        if ((localDirtyFlags & 112) != 0) {
            TextBindings.setTextIfChanged(this.titleView, headerVMStringJavaLangObjectHeaderVM);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        TeamCreationSortingVM listVMObjectNullListVM;
        // Positions come from the listeners built in the constructor. Without a listVM a tap is
        // ignored, and any other position does nothing.
        switch (position) {
            case 1:
                listVMObjectNullListVM = this.listVM;
                if (listVMObjectNullListVM != null) {
                    listVMObjectNullListVM.selectSortType(listVMObjectNullListVM.getPointsSort());
                    return;
                }
                return;
            case 2:
                listVMObjectNullListVM = this.listVM;
                if (listVMObjectNullListVM != null) {
                    listVMObjectNullListVM.selectSortType(listVMObjectNullListVM.getPlayersSort());
                    return;
                }
                return;
            case 3:
                listVMObjectNullListVM = this.listVM;
                if (listVMObjectNullListVM != null) {
                    listVMObjectNullListVM.selectSortType(listVMObjectNullListVM.getCreditsSort());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
