/*
 * Renders one Rule as a row. A completed rule shows the icon, dims the container to alpha 0.3,
 * uses fixed title and subtitle strings and shows its rounded-up total as progress. An open rule
 * hides the icon and shows its rounded-up remaining count, with one of two titles chosen by
 * whether that count equals 1. Boxed values pass through safeUnbox, so a missing rule or field
 * reads as false or 0. setRule sets bit 0x1 and invalidateAll 0x2, and executeBindings first
 * decides completion, then reads only the number that case needs, then writes all views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newprofile.model.Rule;

public class RuleBinding2 extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout ruleContainer;
    @NonNull
    public final ImageView ruleIcon;
    @NonNull
    public final RelativeTimeTextView ruleProgress;
    @NonNull
    public final RelativeTimeTextView ruleSubtitle;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeTimeTextView ruleTitle;
    // variables
    @Nullable
    private Rule rule;

    public RuleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so the rule is picked up only through setRule or invalidateAll.
        super(bindingComponent, root, 0);
        // Six slots, all reached by binding tag, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ruleIcon = (ImageView) bindings[5];
        this.ruleIcon.setTag(null);
        this.ruleContainer = (LinearLayout) bindings[1];
        this.ruleContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleTitle = (RelativeTimeTextView) bindings[4];
        this.ruleTitle.setTag(null);
        this.ruleSubtitle = (RelativeTimeTextView) bindings[2];
        this.ruleSubtitle.setTag(null);
        this.ruleProgress = (RelativeTimeTextView) bindings[3];
        this.ruleProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setRule((Rule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRule(@Nullable Rule rule) {
        // Edits inside the same Rule object are not seen until setRule is called again.
        this.rule = rule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ruleTitleText = null;
        java.lang.String ruleSubtitleText = null;
        double ruleTotalCeil = 0.0;
        int ruleIconVisibility = View.VISIBLE;
        boolean ruleIsCompleted = false;
        java.lang.String ruleProgressText = null;
        float ruleContainerAlpha = 0.0f;
        Rule rule = this.rule;
        java.lang.String ruleRemainingText = null;
        double ruleRemainingCeil = 0.0;

        // A null rule or a null isCompleted unboxes to false, so the row is drawn as an open rule.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(rule.isCompleted)
                ruleIsCompleted = ViewDataBinding.safeUnbox(rule != null ? rule.getIsCompleted() : null);
            if((dirtyFlags & 0x3L) != 0) {
                // These local bits choose what to read next. 0x2000 means completed, so only the
                // total is read. 0x4 and 0x1000 mean open, so the remaining count and its title
                // are computed.
                if(ruleIsCompleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

                ruleSubtitleText = ((ruleIsCompleted) ? (this.ruleSubtitle.getResources().getString(2131755457)) : (this.ruleSubtitle.getResources().getString(2131755461)));
                // read (rule.isCompleted) ? (View.VISIBLE) : (View.GONE)
                ruleIconVisibility = ((ruleIsCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (rule.isCompleted) ? 0.3 : 1.0
                ruleContainerAlpha = ((ruleIsCompleted) ? (0.3f) : (1.0f));
        }
        // the total is only read for completed rules, the remaining count for the others
        if ((dirtyFlags & 0x2000L) != 0) {

                // read java.lang.Math.ceil(ViewDataBinding.safeUnbox(rule.total))
                ruleTotalCeil = java.lang.Math.ceil(ViewDataBinding.safeUnbox(rule != null ? rule.getTotal() : null));
        }
        // Both open-rule bits, 0x4 and 0x1000, are set only in the open branch above, so this
        // block runs just for rules that are not completed.
        if ((dirtyFlags & 0x1004L) != 0) {

                // read java.lang.Math.ceil(ViewDataBinding.safeUnbox(rule.remaining))
                ruleRemainingCeil = java.lang.Math.ceil(ViewDataBinding.safeUnbox(rule != null ? rule.getRemaining() : null));
            // Rounding up first means any fraction counts. For example, 0.2 becomes 1.0 and picks
            // the first title, 1.5 becomes 2.0 and picks the second, and a missing value reads 0.0
            // and also picks the second.
            if((dirtyFlags & 0x4L) != 0) {
                    // read (java.lang.Math.ceil(ViewDataBinding.safeUnbox(rule.remaining))) == (1)
                    boolean ruleRemainingEquals1 = ruleRemainingCeil == 1.0;
                if((dirtyFlags & 0x4L) != 0) {
                    if(ruleRemainingEquals1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    ruleRemainingText = ((ruleRemainingEquals1) ? (this.ruleTitle.getResources().getString(2131755557)) : (this.ruleTitle.getResources().getString(2131755558)));
            }
        }
        // This must follow the two reads above, because title and progress take whichever of the
        // total or remaining count was computed for the current case.
        if ((dirtyFlags & 0x3L) != 0) {

                ruleTitleText = ((ruleIsCompleted) ? (this.ruleTitle.getResources().getString(2131755268)) : (ruleRemainingText));
                // Example: a completed rule with total 9.4 gives 10.0, and an open rule with
                // remaining 2.1 gives 3.0; each is then passed to formatNumberPlain.
                ruleProgressText = AppUtils.formatNumberPlain((ruleIsCompleted) ? (ruleTotalCeil) : (ruleRemainingCeil));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.ruleIcon.setVisibility(ruleIconVisibility);
            TextBindings.setTextIfChanged(this.ruleTitle, ruleTitleText);
            TextBindings.setTextIfChanged(this.ruleSubtitle, ruleSubtitleText);
            TextBindings.setTextIfChanged(this.ruleProgress, ruleProgressText);
            // View.setAlpha exists only from API level 11, so older platforms keep the container's
            // default opacity.
            if(getBuildSdkInt() >= 11) {

                this.ruleContainer.setAlpha(ruleContainerAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
