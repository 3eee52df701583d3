/*
 * Row holder for a payment option: it looks up its icon, text and layout views when built and,
 * once a click listener is bound, reads the PaymentOptions in the row's tag on each click, logs
 * analytics events and passes the option to the listener. bindClickListener must be called with
 * isAdded true to set both the click handler and the amount that trackOptionSelected puts into its
 * events.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.DoPaymentModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Payment.PaymentType;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import in.dortarix.godel.R;

public class PaymentOptionViewHolder extends BaseAdapter.ViewHolder {

    ImageView icon ;
    TextView title ;
    RelativeLayout container;
    ViewGroup rowLayout;
    ViewGroup badgeLayout ;
    ViewGroup offerLayout ;
    TextView payOptionText ;
    TextView payTypeText ;
    TextView infoText ;
    TextView balanceText ;
    RelativeTimeTextView statusText;
    TextView subtitleText ;
    private String amount;

    public PaymentOptionViewHolder(Context context, int layoutId, ViewGroup root) {
        super(context, layoutId, root);
        icon= (ImageView)getViewById(R.id.icon);
        title= (TextView)getViewById(R.id.title);
        container= (RelativeLayout)getViewById(2131231522);
        rowLayout= (ViewGroup)getViewById(2131231808);
        badgeLayout= (ViewGroup)getViewById(2131231491);
        offerLayout= (ViewGroup)getViewById(2131230806);
        // These views are cast to RelativeTimeTextView, so the layout must use that type for these ids.
        payOptionText = (RelativeTimeTextView)getViewById(2131231456);
        payTypeText = (RelativeTimeTextView)getViewById(2131231667);
        infoText = (RelativeTimeTextView)getViewById(2131231492);
        balanceText = (RelativeTimeTextView)getViewById(2131230807);
         statusText= (RelativeTimeTextView)getViewById(2131231746);
        subtitleText= (RelativeTimeTextView)getViewById(2131231132);
    }

    public void bindClickListener(boolean isAdded, final PaymentCallbacks.PaymentOptionsActionCallback optionListener, String amount) {
        // With isAdded false nothing changes, so any earlier listener and amount stay in place.
        if(isAdded) {
            this.amount=amount;
            itemView.setOnClickListener(v -> {
                // The row's tag must hold a PaymentOptions; a tag of another type makes the cast
                // throw.
                PaymentOptions paymentOptions = (PaymentOptions) v.getTag();
                trackOptionSelected (paymentOptions);
                optionListener.onPaymentOptionAdded (paymentOptions);
            });

        }
    }

    public void trackOptionSelected ( PaymentOptions paymentOptions) {
        ActivityCallbacks callbacks = new ActivityCallbacks();

        // The "Payment Option Selected" event is sent only for a non-null option whose pay type
        // does not match the wallet title, ignoring case.
        if ( null != paymentOptions && !PaymentType.Wallet.getTitle ().equalsIgnoreCase ( paymentOptions.getPayType () ) ) {
            NewEvents events = new NewEvents ( "Payment Option Selected", EventCategory.$UNKNOWN );
            // Double.valueOf needs a numeric amount string; a non-numeric one throws
            // NumberFormatException.
            events.addProperty ( "paymentAmount", Double.valueOf (amount) );
            events.addProperty ( "designVersion", "1.2" );
            events.addProperty ( "paymentSubType", paymentOptions.getPayOption () );
            events.addProperty ( "paymentType", paymentOptions.getPayType () );
            callbacks.trackEvent ( events, new EventTracker[0] );
        }

        DoPaymentModel doPaymentModel = new PaymentManager ().buildPaymentModel ( paymentOptions );

        // Unlike the first event, this one is sent for every option, wallet included, using the
        // values from the built DoPaymentModel.
        NewEvents events = new NewEvents ( "Payment Call Done", EventCategory.$UNKNOWN );

        events.addProperty ( "action", "PaymentSearchList" );
        events.addProperty ( "type", doPaymentModel.getType () );
        events.addProperty ( "link", doPaymentModel.getLink () );
        events.addProperty ( "payOption", doPaymentModel.getPayOption () );
        // Here the amount goes in as the raw string, while the first event stores it parsed as a
        // double.
        events.addProperty ( "amount", amount );
        events.addProperty ( "iOSPayGateway", paymentOptions.getIOSPayGateway () );
        callbacks.trackEvent ( events, new EventTracker[0] );

    }
}
