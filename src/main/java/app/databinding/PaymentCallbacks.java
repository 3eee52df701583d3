/*
 * Collects the callback interfaces used by payment screens: choosing a payment type or option,
 * receiving the loaded option list, adding or removing options, and clicking or acting on saved
 * cards.
 */
package app.databinding;

import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.Payment.PaymentType;

import java.util.List;

public interface PaymentCallbacks {

    interface PaymentTypeCallback {
        void onPaymentTypeSelected(PaymentType type);
    }

    interface PaymentOptionsListCallback {
        void onOptionsLoaded(List<PaymentOptions> paymentOptionsList);
    }

    interface PaymentOptionCallback {
        void onPaymentOptionSelected(PaymentOptions option);
    }

    interface PaymentOptionsActionCallback {

        void onPaymentOptionRemoved(PaymentOptions paymentOption);

        void onPaymentOptionAdded(PaymentOptions paymentOption);
    }

    interface SaveCardCallback {
        void onCardClicked(SaveCardDetails saveCardDetails, int tag);
    }

    interface SaveCardActionCallback {
        /**
         * Besides position, tag and action code, the callback receives a DoneCallback from
         * PaymentCardAnimator.
         */
        void onCardAction(SaveCardDetails saveCardDetails, int position, int tag, int action, PaymentCardAnimator.DoneCallback doneCallback);
    }

}
