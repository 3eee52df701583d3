/*
 * Carried out by the recharge screen's handler: onAmountChanged gets the amount as text, and
 * onRecharge gets the whole screen view model.
 */
package app.databinding;

import com.app.dream11.Model.ViewModel.RechargeWalletViewModel;

/**
 * Actions of the recharge wallet screen: an amount picked or typed, and the recharge itself.
 */
public interface RechargeWalletListener {
    void onRecharge(RechargeWalletViewModel data);

    void onAmountChanged(String amount);
}
