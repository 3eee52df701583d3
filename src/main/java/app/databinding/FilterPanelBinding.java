/*
 * Binds a filter panel layout to three variables: a CreateTeamStateVM, a SpecialPlayerHandler and
 * a list of RoleViewModel. Setters and model change callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits and updates only the views whose inputs
 * changed. User input flows back the other way: text typed into searchView goes into the model
 * through textWatcher, and toggle and click events reach onItemChecked and onItemClick, which look
 * up filterCallbacks only when the event fires. The listeners are attached only in a full pass
 * (bit 0x20), which the constructor starts by calling invalidateAll.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.app.dream11Pro.R;

import java.util.ArrayList;

public class FilterPanelBinding extends ViewDataBinding implements CheckedChangeListener.CheckedItemCallback, PositionClickListener.OnItemClickCallback {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to their slots in the bindings array; these views are found by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View divider;
    @NonNull
    public final PagedRecyclerView recyclerRoot;
    /**
     * Bit layout: 0x1 filterModel replaced or wholly changed, 0x2 filterCallbacks set, 0x4 roles
     * set, 0x8 model field 227 changed, 0x10 model field 285 changed, 0x20 full rebind. Every
     * access is under the lock on this, because change callbacks and the binding pass can
     * interleave.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CreateTeamStateVM filterModel;
    @Nullable
    private SpecialPlayerHandler filterCallbacks;
    @Nullable
    private ArrayList<RoleViewModel> roles;
    @NonNull
    private final FrameLayout checkContainer;
    @NonNull
    private final FrameLayout roleContainer;
    @NonNull
    private final RelativeTimeTextView searchView;
    @NonNull
    private final PlayerRoleListView rolesView;
    @NonNull
    private final FontRadioButton leftToggle;
    @NonNull
    private final FontRadioButton rightToggle;
    @NonNull
    private final ActionView clearButton;
    @NonNull
    private final ToggleView applyButton;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener rightToggleListener;
    @Nullable
    private final View.OnClickListener clearClickListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener leftToggleListener;

    static {
        // Slots 8 and 9 come after the eight tagged views in slots 0 to 7, which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.rvNewRecyclerView, 9);
    }

    public FilterPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills a 10-slot array with the root and child views of the inflated layout; slot numbers
        // line up with the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        divider = (View) bindings[8];
        checkContainer = (FrameLayout) bindings[0];
        // Clears the lookup tag that mapBindings used so the view's tag is free again; views found
        // by id, such as divider and recyclerRoot, carry no such tag.
        checkContainer.setTag(null);
        roleContainer = (FrameLayout) bindings[1];
        roleContainer.setTag(null);
        searchView = (RelativeTimeTextView) bindings[2];
        searchView.setTag(null);
        rolesView = (PlayerRoleListView) bindings[3];
        rolesView.setTag(null);
        leftToggle = (FontRadioButton) bindings[4];
        leftToggle.setTag(null);
        rightToggle = (FontRadioButton) bindings[5];
        rightToggle.setTag(null);
        clearButton = (ActionView) bindings[6];
        clearButton.setTag(null);
        applyButton = (ToggleView) bindings[7];
        applyButton.setTag(null);
        recyclerRoot = (PagedRecyclerView) bindings[9];
        setRootTag(root);
        // Ids 1 and 2 go to onItemChecked; ids 3 and 4 go to onItemClick.
        rightToggleListener = new CheckedChangeListener(this, 2);
        clearClickListener = new PositionClickListener(this, 3);
        leftToggleListener = new CheckedChangeListener(this, 1);
        applyClickListener = new PositionClickListener(this, 4);
        // Runs last so that all four listener fields are assigned before the first binding pass
        // reads them.
        invalidateAll();
    }

    /**
     * Maps a change reported by the observed filterModel to a dirty bit. Field id 0 means the
     * whole object changed, so only bit 0x1 is set, and that bit is in every model mask. Ids 227
     * and 285 mark single properties. Any other id returns false, so no rebind is requested for
     * it.
     */
    private boolean onChangeFilterModel(CreateTeamStateVM filterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 285) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and resets them under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateTeamStateVM filterModel = this.filterModel;
        boolean filterModelHasAllRoles = false;
        String filterModelStatusMessage = null;
        SpecialPlayerHandler filterCallbacks = this.filterCallbacks;
        ArrayList<RoleViewModel> roles = this.roles;
        // 0x39 is the union of the masks tested below (0x1, 0x8, 0x10, 0x20), so the model is read
        // only when something that depends on it is dirty.
        if ((dirtyFlags & 0x39L) != 0) {
            // Example: a field 285 change sets 0x10, which passes 0x31 but not 0x29, so
            // hasAllRoles is read again and applyButton is updated while the search text is left
            // alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (filterModel != null) {
                    filterModelHasAllRoles = filterModel.hasAllRoles();
                }
            }
            // With filterModel null, the message stays null and null is pushed into searchView.
            if ((dirtyFlags & 0x29L) != 0) {
                if (filterModel != null) {
                    filterModelStatusMessage = filterModel.getStatusMessage();
                }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            TextBindings.setTextIfChanged(this.searchView, filterModelStatusMessage);
        }

        // Set only by invalidateAll. This one-time wiring connects the text watcher, checks
        // leftToggle and attaches all four listeners. In this pass the check is applied before the
        // toggle listeners are attached.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindings.bindTextWatcher(this.searchView, null, null, null, textWatcher);
            CompoundButtonBindings.setChecked(this.leftToggle, true);
            CompoundButtonBindings.setListeners(this.leftToggle, leftToggleListener, null);
            CompoundButtonBindings.setListeners(this.rightToggle, rightToggleListener, null);
            this.clearButton.setOnClickListener(clearClickListener);
            this.applyButton.setOnClickListener(applyClickListener);
        }
        // roles is a plain field, not observed, so only setRoles (0x4) or a full rebind updates
        // rolesView.
        if ((dirtyFlags & 0x24L) != 0) {
            PlayerRoleListView.setRoles(this.rolesView, roles);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Stays false when filterModel is null, so applyButton is shown untoggled.
            ToggleView.setToggled(this.applyButton, filterModelHasAllRoles);
        }
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. Every mask in executeBindings contains 0x20, so the
     * next pass updates every view regardless of which other bits were pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports work while any dirty bit is still set, until the next executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 286 for the handler, 282 for the roles list and 49 for
     * the model. Any other id returns false and changes nothing. A value of the wrong type fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (286 == variableId) {
            setFilterCallbacks((SpecialPlayerHandler) variable);
        } else if (282 == variableId) {
            setRoles((ArrayList<RoleViewModel>) variable);
        } else if (49 == variableId) {
            setFilterModel((CreateTeamStateVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in no mask that executeBindings tests. The handler takes effect through
     * onItemChecked and onItemClick, which read this field when each event fires.
     */
    public void setFilterCallbacks(@Nullable SpecialPlayerHandler filterCallbacks) {
        this.filterCallbacks = filterCallbacks;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    public void setRoles(@Nullable ArrayList<RoleViewModel> roles) {
        this.roles = roles;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, ...) subscribes to the new model under local id 0, so its property
     * changes come back through onFieldChange; passing null drops the previous subscription.
     */
    public void setFilterModel(@Nullable CreateTeamStateVM filterModel) {
        updateRegistration(0, filterModel);
        this.filterModel = filterModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Only local id 0 (filterModel) is observed; any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterModel((CreateTeamStateVM) object, fieldId);
        }
        return false;
    }

    /**
     * Acts only when a toggle becomes checked and a handler is set. Id 1 (leftToggle) calls
     * onRetry and id 2 (rightToggle) calls onSave. Unchecking, a null handler or an unknown id
     * does nothing.
     */
    @Override
    public final void onItemChecked(int checkId, CompoundButton button, boolean checked) {

        switch (checkId) {
            case 1: {
                SpecialPlayerHandler filterCallbacks = this.filterCallbacks;
                boolean checkedFilterCallbacksNotNull = (filterCallbacks != null);
                if (checked && checkedFilterCallbacksNotNull) {

                    filterCallbacks.onRetry();
                }
                break;
            }
            case 2: {
                SpecialPlayerHandler filterCallbacks = this.filterCallbacks;
                boolean checkedFilterCallbacksNotNull = (filterCallbacks != null);
                if (checked && checkedFilterCallbacksNotNull) {

                    filterCallbacks.onSave();
                }
                break;
            }
        }
    }

    /**
     * Id 3 (clearButton) calls onBack and id 4 (applyButton) calls onClose. Nothing happens when
     * no handler is set.
     */
    @Override
    public final void onItemClick(int clickId, View view) {

        switch (clickId) {
            case 3: {
                SpecialPlayerHandler filterCallbacks = this.filterCallbacks;
                boolean viewFilterCallbacksNotNull = (filterCallbacks != null);
                if (viewFilterCallbacksNotNull) {

                    filterCallbacks.onBack();
                }
                break;
            }
            case 4: {
                SpecialPlayerHandler filterCallbacks = this.filterCallbacks;
                boolean viewFilterCallbacksNotNull = (filterCallbacks != null);
                if (viewFilterCallbacksNotNull) {

                    filterCallbacks.onClose();
                }
                break;
            }
        }
    }
    /**
     * Runs when searchView's text changes. It copies the current text into the model with
     * setStatusMessage and does nothing while filterModel is null.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(searchView);
            CreateTeamStateVM filterModel = FilterPanelBinding.this.filterModel;
            boolean filterModelNotNull = (filterModel != null);
            if (filterModelNotNull) {

                filterModel.setStatusMessage(value);
            }
        }
    };
    /**
     * Assigned in the constructor with id 4 and attached to applyButton in a full binding pass.
     */
    @Nullable
    private final View.OnClickListener applyClickListener;
}
