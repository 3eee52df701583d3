/*
 * Sets a RelativeTimeTextView's text to the rs string resource followed by the amount as formatted
 * by AppUtils.formatIndianDouble; a null receiver throws.
 */
package app.databinding;

import com.app.dream11Pro.R;
import kotlin.jvm.internal.Intrinsics;

public final class AmountTextKt {
    public static final void setAmountText(RelativeTimeTextView $receiver, double amount) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setText(ResourceHelper.getStringResource(R.string.rs, $receiver.getContext()) + AppUtils.formatIndianDouble(amount));
    }
}
