/*
 * Writes a subtitle string into a single title view inside a relative layout. The binding accepts
 * two variables, but only the subtitle affects the view. setSubtitle stores it, sets bit 2 and
 * requests a rebind. executeBindings passes it to TextBindings.setTextIfChanged when bit 2 or the
 * invalidate bit 4 is set. setReward only stores the reward, while a change notification for local
 * field 0 sets bit 1.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newrewards.Reward;

public class RewardSubtitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeTimeTextView titleText;
    private long dirtyFlags;
    @Nullable
    private String mSubtitle;
    @Nullable
    private Reward reward;

    public RewardSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, local field 0, which is the case handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Collects two views, with the root layout at index 0 and the title at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.titleText = (RelativeTimeTextView) bindings[1];
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit here is 4, because bits 1 and 2 belong to the reward and the
            // subtitle.
            this.dirtyFlags = 4;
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
        boolean z = true;
        // 225 selects the reward and 212 the subtitle; any other id returns false.
        switch (variableId) {
            case 225:
                setReward((Reward) variable);
                break;
            case 212:
                setSubtitle((String) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setReward(@Nullable Reward reward) {
        this.reward = reward;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReward((Reward) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReward(Reward Reward, int fieldId) {
        // For local field 0 only field id 0 sets bit 1; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing happen under the same lock, so a setSubtitle that arrives during
            // the pass keeps its bit for the next pass.
            this.dirtyFlags = 0;
        }
        String subtitle = this.mSubtitle;
        // Mask 6 covers bits 2 and 4: flags of 2 (new subtitle) or 4 (invalidate all) write the
        // text, while 1 alone (a reward change) does not; a null subtitle is passed on as is.
        if ((dirtyFlags & 6) != 0) {
            TextBindings.setTextIfChanged(this.titleText, subtitle);
        }
    }
}
