/*
 * Shows one squad's flag image and name from a Squad held by the binding. setSquad stores the
 * squad, sets dirty bit 2 and requests a rebind; executeBindings then reads the name and flag URL
 * and updates both views whenever bit 2 or the full-invalidate bit 4 is set. setListener stores
 * its value without marking anything dirty or requesting a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.Squad;
import com.app.dream11Pro.R;

public class SquadFlagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final RelativeTimeTextView nameView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private SquadsViewModel.SquadsListener listener;
    @Nullable
    private Squad squad;
    private long dirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SquadFlagBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Zero observable slots: nothing is watched for changes, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, root, 0);
        Object[] objects = mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.flagImage = (ImageView) objects[1];
        this.flagImage.setTag(null);
        this.nameView = (RelativeTimeTextView) objects[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 85 sets the listener and 147 the squad; any other id returns false so the
        // caller knows it was not taken.
        if (85 == variableId) {
            setListener((SquadsViewModel.SquadsListener) variable);
        } else if (147 == variableId) {
            setSquad((Squad) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable SquadsViewModel.SquadsListener listener) {
        this.listener = listener;
    }

    public void setSquad(@Nullable Squad squad) {
        this.squad = squad;
        synchronized (this) {
            this.dirtyFlags |= 2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = null;
        String flagUrl = null;
        Squad squad = this.squad;
        // With a null squad both values stay null, so the name text is set to null and the image
        // loader is given a null URL.
        if ((dirtyFlags & 6L) != 0 && squad != null) {
            name = squad.getSquadName();
            flagUrl = squad.getSquadFlagUrl();
        }
        if ((dirtyFlags & 6L) != 0) {
            // The default flag drawable is passed for both drawable arguments of the loader.
            ImageLoader.loadImageOrFallback(this.flagImage, flagUrl, getDrawableFromResource(this.flagImage, R.drawable.default_flag), getDrawableFromResource(this.flagImage, R.drawable.default_flag));
            TextBindings.setTextIfChanged(this.nameView, name);
        }
    }
}
