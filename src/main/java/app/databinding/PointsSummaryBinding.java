/*
 * Binds one AmountSummary to three text views, formatting its label, amount and total each into a
 * string resource. setPointsData sets dirty bit 1 and invalidateAll bit 2; executeBindings
 * snapshots and clears the bits under the lock and, when either is set, rebuilds all three strings
 * from the current pointsData. No observable is registered, so changes inside an AmountSummary
 * appear only after setPointsData or invalidateAll is called again.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PointsSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View divider;
    @Nullable
    private AmountSummary pointsData;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeTimeTextView creditsText;
    @NonNull
    private final RelativeTimeTextView priceText;
    @NonNull
    private final RelativeTimeTextView pointsText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;

    public PointsSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots: this binding never listens to the AmountSummary it shows.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.creditsText = (RelativeTimeTextView) bindings[1];
        this.creditsText.setTag(null);
        this.priceText = (RelativeTimeTextView) bindings[2];
        this.priceText.setTag(null);
        this.pointsText = (RelativeTimeTextView) bindings[3];
        this.pointsText.setTag(null);
        this.divider = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider at index 4 is located by this id and is never written by executeBindings.
        sViewsWithIds.put(2131231934, 4);
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 147:
                this.setPointsData((AmountSummary)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPointsData(@Nullable AmountSummary pointsData) {
        // Only the dirty bit is guarded; executeBindings reads whichever object is current when it
        // runs.
        this.pointsData = pointsData;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        double amount = 0.0D;
        String amountText = null;
        String totalText = null;
        String label = null;
        String pointsLabel = null;
        String creditsLabel = null;
        double total = 0.0D;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setPointsData during a pass sets a new bit and
            // triggers another pass.
            this.mDirtyFlags = 0L;
        }

        AmountSummary pointsDataValue = this.pointsData;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null pointsData, amount and total stay 0.0 and the label passed to its format
            // string is null.
            if (pointsDataValue != null) {
                amount = pointsDataValue.getAmount();
                total = pointsDataValue.getTotal();
                label = pointsDataValue.getLabel();
            }

            // The amount goes into pointsText; the total, a percentage, goes into priceText.
            amountText = AppUtils.formatIndianDouble(amount);
            // totalText first holds the formatted number and is then replaced by the resource
            // string built from it; only the final string reaches the view.
            totalText = AppUtils.formatIndianDouble(total);
            creditsLabel = this.creditsText.getResources().getString(2131755712, label);
            // The amount's format resource is the one scoreText and totalText use in
            // PlayerStatsBinding, and the total's matches selectedPercentText in
            // PlayerScoreCardBinding2.
            pointsLabel = this.pointsText.getResources().getString(2131755026, amountText);
            totalText = this.priceText.getResources().getString(2131755669, totalText);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // All three texts are written together whenever either bit is set.
            TextBindings.setTextIfChanged(this.creditsText, creditsLabel);
            TextBindings.setTextIfChanged(this.priceText, totalText);
            TextBindings.setTextIfChanged(this.pointsText, pointsLabel);
        }

    }
}
