/*
 * Binds a rule summary row. The Rule's completion flag picks the title and a caption from string
 * resources, shows or hides a status icon and sets the container's alpha, and a formatted amount
 * is filled into a summary string. setRule raises bit 0x1 and invalidateAll raises bit 0x2.
 * executeBindings takes both, then adds local bits that decide whether the total or the remaining
 * amount is read. Only the amount for the current state is read and rounded up, and a null rule or
 * null field counts as false or zero.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.myprofile.newprofile.model.Rule;

public class RuleSummaryBinding extends ViewDataBinding {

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
    @NonNull
    private final RelativeTimeTextView mboundView4;
    /**
     * Bits of pending work: 0x1 means the rule changed and 0x2 a full rebind. The constructor's
     * invalidateAll replaces the starting all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Rule mRule;

    public RuleSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects six views by binding position; each cast below relies on the layout placing
        // that view at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.statusIcon = (android.widget.ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The caption view is private, so it is reached only through this binding's own updates.
        this.mboundView4 = (RelativeTimeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.summaryText = (RelativeTimeTextView) bindings[3];
        this.summaryText.setTag(null);
        this.title = (RelativeTimeTextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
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
    public final RelativeTimeTextView summaryText;
    @NonNull
    public final RelativeTimeTextView title;

    public void setRule(@Nullable Rule Rule) {
        // A null rule is accepted; it shows the texts for the open state and an amount of zero.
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
        java.lang.Double ruleTotal = null;
        java.lang.String titleText = null;
        java.lang.Double ruleRemaining = null;
        double ruleTotalCeil = 0;
        java.lang.String summaryTextResourcesGetStringParamSurpassedSummarySun = null;
        java.lang.String mboundView4Text = null;
        int statusIconAndroidViewViewGONEStatusIconAndroidViewViewVISIBLE = View.VISIBLE;
        java.lang.Boolean ruleIsCompleted = null;
        boolean ruleTest = false;
        float containerAndroidxDynamicIdTypeFancyBoolean11AndroidFloat03Containe = 0f;
        com.app.dream11.myprofile.newprofile.model.Rule rule = mRule;
        double ruleRemainingCeil = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read rule.isCompleted, a missing value counts as false
            ruleTest = ViewDataBinding.safeUnbox(rule != null ? rule.getIsCompleted() : ruleIsCompleted);
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits change only the local copy: 0x800 (completed) and 0x400 (open) decide
                // which of the amount blocks below runs in this pass.
                if (ruleTest) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


            // The title and the caption each come from a pair of string resources chosen by
            // ruleTest, so a change of state swaps both texts without any text taken from the
            // rule.
            titleText = ruleTest ? title.getResources().getString(2131755779) : title.getResources().getString(2131755675);

            mboundView4Text = ruleTest ? mboundView4.getResources().getString(2131755326) : mboundView4.getResources().getString(2131755555);


            statusIconAndroidViewViewGONEStatusIconAndroidViewViewVISIBLE = ruleTest ? android.view.View.VISIBLE : android.view.View.GONE;

            // For example, a completed rule gives alpha 0.3 with a VISIBLE icon, while an open or
            // null rule gives 1.0 with a GONE icon.
            containerAndroidxDynamicIdTypeFancyBoolean11AndroidFloat03Containe = ruleTest ? 0.3f : 1.0f;
        }
        // Runs only for a completed rule, because only that case added 0x800; for example, a total
        // of 2499.2 rounds up to 2500.0.
        if ((dirtyFlags & 0x800L) != 0) {

                // read rule.total, rounded up
                ruleTotalCeil = java.lang.Math.ceil(ViewDataBinding.safeUnbox(rule != null ? rule.getTotal() : ruleTotal));
        }
        // Runs only for an open rule; for example, a remaining value of 3.01 becomes 4.0, and a
        // null rule or null remaining unboxes to 0.0 and stays 0.0.
        if ((dirtyFlags & 0x400L) != 0) {

                // read rule.remaining, rounded up
                ruleRemainingCeil = java.lang.Math.ceil(ViewDataBinding.safeUnbox(rule != null ? rule.getRemaining() : ruleRemaining));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // completed rules show the total, open ones the remaining amount
            java.lang.String formattedAmount = AppUtils.formatIndianDouble(ruleTest ? ruleTotalCeil : ruleRemainingCeil);
            // The formatted amount fills the format argument of the same string resource in both
            // states.
            summaryTextResourcesGetStringParamSurpassedSummarySun = summaryText.getResources().getString(2131755026, formattedAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.statusIcon.setVisibility(statusIconAndroidViewViewGONEStatusIconAndroidViewViewVISIBLE);
            TextBindings.setTextIfChanged(this.mboundView4, mboundView4Text);
            TextBindings.setTextIfChanged(this.summaryText, summaryTextResourcesGetStringParamSurpassedSummarySun);
            TextBindings.setTextIfChanged(this.title, titleText);
            // View.setAlpha exists from API 11, so older builds skip this call and leave the
            // container's alpha unchanged.
            if (getBuildSdkInt() >= 11) {
                this.container.setAlpha(containerAndroidxDynamicIdTypeFancyBoolean11AndroidFloat03Containe);
            }
        }
    }
}
