/*
 * Shows an AmountSummary on three text views: a label, a total and a footer amount. setBalance, or
 * setVariable with id 147, stores the summary, sets bit 1 of dirtyFlags and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings copies and clears the flags while holding the
 * object lock, and if either bit is set it formats both amounts. It then places each value into a
 * resource format string and hands the three results to TextBindings.setTextIfChanged. Every read
 * and write of dirtyFlags happens inside a block synchronized on the binding itself.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class BalanceSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private AmountSummary balance;
    @NonNull
    private final LinearLayout container;
    private long dirtyFlags;
    @NonNull
    private final RelativeTimeTextView footerText;
    @NonNull
    private final RelativeTimeTextView labelText;
    @NonNull
    private final RelativeTimeTextView valueText;

    public BalanceSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with 2
        // before any binding pass can read it.
        this.dirtyFlags = -1;
        // Collects the four views of the root into an array in layout order, with the root
        // container at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelText = (RelativeTimeTextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (RelativeTimeTextView) bindings[2];
        this.valueText.setTag(null);
        this.footerText = (RelativeTimeTextView) bindings[3];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means refresh everything; it is assigned rather than OR-ed, and it still
            // matches the mask of 3 tested in executeBindings.
            this.dirtyFlags = 2;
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
        // Any id other than 147 returns false, so the caller learns the variable is not handled by
        // this layout.
        if (147 == variableId) {
            setBalance((AmountSummary) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setBalance(@Nullable AmountSummary balance) {
        this.balance = balance;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // update sets fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String walletAmount = null;
        AmountSummary balance = this.balance;
        String walletName = null;
        double winningAmount = 0.0d;
        String walletTotal = null;
        double totalAmount = 0.0d;
        // Mask 3 covers bit 1 (new balance) and bit 2 (invalidate all); for example flags of 1
        // after setBalance give 1 & 3 = 1, so the texts are rebuilt.
        if ((dirtyFlags & 3) != 0) {
            // With a null balance both amounts stay 0.0 and the label stays null, and these
            // defaults are still formatted and shown.
            if (balance != null) {
                winningAmount = balance.getAmount();
                totalAmount = balance.getTotal();
                walletName = balance.getLabel();
            }
            String formattedWon = AppUtils.formatIndianDouble(winningAmount);
            String formattedTotal = AppUtils.formatIndianDouble(totalAmount);
            // Each format string takes one argument: the raw label, the formatted total, or the
            // formatted won amount.
            walletName = this.labelText.getResources().getString(2131755712, new Object[]{walletName});
            walletAmount = this.footerText.getResources().getString(2131755026, new Object[]{formattedWon});
            walletTotal = this.valueText.getResources().getString(2131755669, new Object[]{formattedTotal});
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setTextIfChanged(this.labelText, walletName);
            TextBindings.setTextIfChanged(this.valueText, walletTotal);
            TextBindings.setTextIfChanged(this.footerText, walletAmount);
        }
    }
}
