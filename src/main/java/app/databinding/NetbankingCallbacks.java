/*
 * Groups the callback interfaces of the net banking screen: one for loaded payment options and one
 * for loaded bank sections and bank selection.
 */
package app.databinding;

import com.app.dream11.Model.NetbankingVM;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Payment.NetBanking.NetbakingSectionType;

import java.util.List;

public final class NetbankingCallbacks {
    public interface NetbankingOptionsCallback {
        void onOptionsLoaded(List<? extends PaymentOptions> paymentOptions);
    }

    public interface NetbankingSectionCallback {
        void onSectionLoaded(List<NetbankingVM> bankList, NetbakingSectionType type);

        void onBankSelected(NetbankingVM bankData);
    }
}
