/*
 * Binds a player points detail item to three text views: a title, a value and the actual points.
 * setItem stores the item and sets bit 1 of mDirtyFlags, invalidateAll sets bit 2, and
 * executeBindings copies the three getters into the views whenever either bit is set. No
 * observable registration or click handling exists here, so the views change only after setItem or
 * invalidateAll.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.Model.PlayerPointsDetailItem;

public class PlayerPointsDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeTimeTextView actualPoints;
    private long mDirtyFlags;
    @Nullable
    private PlayerPointsDetailItem mItem;
    @NonNull
    private final LinearLayout rootLayout1;
    @NonNull
    public final RelativeTimeTextView title;
    @NonNull
    public final RelativeTimeTextView value;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlayerPointsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actualPoints = (RelativeTimeTextView) bindings[2];
        this.actualPoints.setTag(null);
        this.rootLayout1 = (LinearLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.title = (RelativeTimeTextView) bindings[1];
        this.title.setTag(null);
        this.value = (RelativeTimeTextView) bindings[3];
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 147 returns false; a value of the wrong type under id 147 throws
        // ClassCastException.
        if (147 == variableId) {
            setItem((PlayerPointsDetailItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PlayerPointsDetailItem Item) {
        // The item is stored before bit 1 is raised, so the scheduled pass reads this item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String itemActual = null;
        long dirtyFlags = 0;
        String itemTitle = null;
        String itemValue = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerPointsDetailItem Item = this.mItem;
        // With a null item, all three strings stay null, and null is still passed for each of the
        // three views, so a previous item's values are not kept as they are.
        if ((3 & dirtyFlags) != 0 && Item != null) {
            itemActual = Item.getActual();
            itemTitle = Item.getTitle();
            itemValue = Item.getValue();
        }
        if ((3 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.actualPoints, itemActual);
            TextBindings.setTextIfChanged(this.title, itemTitle);
            TextBindings.setTextIfChanged(this.value, itemValue);
        }
    }
}
