/*
 * Shows a BankDetails on three text views: a prefixed amount, the bank name and the account
 * number. setOffer, or setVariable with id 36, stores the object, sets bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings copies and clears the flags under the
 * lock. If either bit is set, it reads the three strings, formats the amount and prefixes it with
 * a label resource and a space. It then hands each result to TextBindings.setTextIfChanged.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class OfferDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    private long dirtyFlags;
    @NonNull
    private final RelativeTimeTextView descriptionText;
    @NonNull
    private final RelativeTimeTextView footerText;
    @Nullable
    private BankDetails offer;
    @NonNull
    private final RelativeTimeTextView priceText;

    public OfferDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 is overwritten with 2 by invalidateAll before any binding pass reads it.
        this.dirtyFlags = -1;
        // Collects four views in layout order, with the container at index 0 followed by the
        // price, description and footer views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.priceText = (RelativeTimeTextView) bindings[1];
        this.priceText.setTag(null);
        this.descriptionText = (RelativeTimeTextView) bindings[2];
        this.descriptionText.setTag(null);
        this.footerText = (RelativeTimeTextView) bindings[3];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, which is harmless because the mask of 3 in
            // executeBindings matches both.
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
        // Any id other than 36 returns false, so the caller learns the variable is not handled
        // here.
        if (36 == variableId) {
            setOffer((BankDetails) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setOffer(@Nullable BankDetails offer) {
        this.offer = offer;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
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
            // Copying and zeroing happen under one lock, so a concurrent setOffer leaves its bit
            // for the next pass.
            this.dirtyFlags = 0;
        }
        String offerBankAmount = null;
        String offerDescriptionText = null;
        BankDetails offer = this.offer;
        String offerFooterText = null;
        // Mask 3 matches bit 1 (new offer) or bit 2 (invalidate all); flags of 0 skip both the
        // computation and the writes.
        if ((dirtyFlags & 3) != 0) {
            // With a null offer all three strings stay null; the name and number views receive
            // null, while the amount still goes through formatting and the prefix step.
            if (offer != null) {
                offerBankAmount = offer.getAmount();
                offerDescriptionText = offer.getBankName();
                offerFooterText = offer.getAccountNumber();
            }
            // The formatted value replaces the raw amount in the same variable, which is reused
            // below for the full prefixed text.
            offerBankAmount = AppUtils.formatIndianString(offerBankAmount);
            String offerBankAmountLabel = this.priceText.getResources().getString(2131755781);
            // Joins the label, one space and the formatted amount; for a label "L" and a formatted
            // value "500" the price view gets "L 500".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(offerBankAmountLabel);
            stringBuilder.append(" ");
            stringBuilder.append(offerBankAmount);
            offerBankAmount = stringBuilder.toString();
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setTextIfChanged(this.priceText, offerBankAmount);
            TextBindings.setTextIfChanged(this.descriptionText, offerDescriptionText);
            TextBindings.setTextIfChanged(this.footerText, offerFooterText);
        }
    }
}
