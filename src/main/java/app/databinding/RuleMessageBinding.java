/*
 * Binds one rule row: it shows the Rule's message and uses its completion flag to toggle a status
 * icon and dim the container. setRule stores the rule, raises bit 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings takes and clears the bits, and when either is set it
 * recomputes all three view values together. A null rule, or a rule whose completion flag is null,
 * is shown as not completed.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.myprofile.newprofile.model.Rule;

public class RuleMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Bits of pending work: 0x1 means the rule changed and 0x2 a full rebind. The constructor's
     * invalidateAll replaces the starting all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Rule mRule;

    public RuleMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects four views by binding position; each cast below relies on the layout placing
        // that view at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText = (RelativeTimeTextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the state for a null rule until setRule is
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the rule variable is known here; any other id returns false so the caller knows it
        // was not applied.
        if (147 == variableId) {
            setRule((Rule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @NonNull
    public final RelativeTimeTextView messageText;

    public void setRule(@Nullable Rule Rule) {
        // A null rule is accepted and is rendered as an incomplete rule with a null message.
        this.mRule = Rule;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared to the base class, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setRule that runs during this
            // pass raises new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ruleMessage = null;
        java.lang.Boolean ruleIsCompleted = null;
        com.app.dream11.myprofile.newprofile.model.Rule rule = mRule;
        boolean ruleIsCompletedBooleanTrue = false;
        int statusIconAndroidViewViewGONEStatusIconAndroidViewViewVISIBLE = View.VISIBLE;
        float containerAndroidxDynamicIdTypeFancyBoolean11AndroidFloat03Containe = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

            if (rule != null) {
                // read rule.message
                ruleMessage = rule.getMessage();
                // read rule.isCompleted
                ruleIsCompleted = rule.getIsCompleted();
            }


            // read rule.isCompleted, a missing value counts as false
            ruleIsCompletedBooleanTrue = ViewDataBinding.safeUnbox(ruleIsCompleted);
            if ((dirtyFlags & 0x3L) != 0) {
                if (ruleIsCompletedBooleanTrue) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // A completed rule gets a VISIBLE icon and alpha 0.3; an open rule gets a GONE icon
            // and alpha 1.0. For example, getIsCompleted() returning null unboxes to false, which
            // gives GONE and 1.0.
            statusIconAndroidViewViewGONEStatusIconAndroidViewViewVISIBLE = ruleIsCompletedBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;

            containerAndroidxDynamicIdTypeFancyBoolean11AndroidFloat03Containe = ruleIsCompletedBooleanTrue ? 0.3f : 1.0f;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.statusIcon.setVisibility(statusIconAndroidViewViewGONEStatusIconAndroidViewViewVISIBLE);
            TextBindings.setTextIfChanged(this.messageText, ruleMessage);
            // View.setAlpha exists from API 11, so older builds skip this call and leave the
            // container's alpha unchanged.
            if (getBuildSdkInt() >= 11) {
                this.container.setAlpha(containerAndroidxDynamicIdTypeFancyBoolean11AndroidFloat03Containe);
            }
        }
    }
}
