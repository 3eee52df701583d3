/*
 * Receives the view model of the payment option row the user tapped.
 */
package app.databinding;

import com.app.dream11.Model.ViewModel.PaymentOptionVM;

public interface PaymentOptionClickHandler {
    void onOptionClicked(PaymentOptionVM vm);
}
