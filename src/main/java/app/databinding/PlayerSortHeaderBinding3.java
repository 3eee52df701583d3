/*
 * Binds a layout with a root ErrorLayout and a PlayerBinder found by the id ctcLayout. It accepts
 * two variables, a PlayerSortHeaderVM and a NewCreateTeamVM. The setters only keep the references,
 * and executeBindings reads neither of them; it only clears mDirtyFlags. Change callbacks for the
 * two models set bits 0x1 and 0x2, and invalidateAll sets 0x4. Any of these bits makes
 * hasPendingBindings report work until the next pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.TeamSelection.CreateTeam.PlayerSortHeaderVM;
import com.app.dream11Pro.R;

public class PlayerSortHeaderBinding3 extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ErrorLayout sortHeaderView;
    @NonNull
    public final PlayerBinder sortTypeView;
    private long mDirtyFlags = -1L;
    @Nullable
    private NewCreateTeamVM headerModel;
    @Nullable
    private PlayerSortHeaderVM sortHeaderVm;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctcLayout, 1);
    }

    public PlayerSortHeaderBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for sortHeaderVm and 1 for headerModel, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        sortHeaderView = (ErrorLayout) bindings[0];
        sortHeaderView.setTag(null);
        // Located through sViewsWithIds, so it has no binding tag to clear.
        sortTypeView = (PlayerBinder) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Id 190 sets sortHeaderVm and id 50 sets headerModel. Any other id returns false, and a value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (190 == variableId) {
            setSortHeaderVm((PlayerSortHeaderVM) variable);
        } else if (50 == variableId) {
            setHeaderModel((NewCreateTeamVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit, requests no rebind and subscribes to
     * nothing, so changes inside this model are not routed to onFieldChange from here.
     */
    public void setSortHeaderVm(@Nullable PlayerSortHeaderVM sortHeaderVm) {
        this.sortHeaderVm = sortHeaderVm;
    }

    /**
     * Only stores the reference, like setSortHeaderVm; no bit is set and no rebind is requested.
     */
    public void setHeaderModel(@Nullable NewCreateTeamVM headerModel) {
        this.headerModel = headerModel;
    }

    /**
     * Routes a change by observable slot. Unknown slots return false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSortHeaderVm((PlayerSortHeaderVM) object, fieldId);
            case 1:
                return onChangeHeaderModel((NewCreateTeamVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (the whole object) sets bit 0x1; any other field id is ignored.
     */
    private boolean onChangeSortHeaderVm(PlayerSortHeaderVM sortHeaderVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2; other field ids return false.
     */
    private boolean onChangeHeaderModel(NewCreateTeamVM headerModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
