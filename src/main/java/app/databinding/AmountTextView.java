/*
 * An AppCompatTextView that adds nothing; both constructors only forward to the parent, so it can
 * be built in code or inflated from layout XML.
 */
package app.databinding;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A label showing an amount.
 */
public class AmountTextView extends AppCompatTextView {

    public AmountTextView(Context context) {
        super(context);
    }

    public AmountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
