package app.databinding;

import com.app.dream11Pro.R;

public final class AmountTextKt {
    /**
     * Prefixes the currency string to the formatted amount.
     */
    public static final void setAmountText(RelativeTimeTextView $receiver, double amount) {
        Preconditions2.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setText(ResourceHelper.getStringResource(R.string.rs, $receiver.getContext()) + AppUtils.formatAmount(amount));
    }
}
