/*
 * Thin pass-through to WalletPaymentPresenter for starting a wallet payment flow and logging
 * events to the given trackers.
 */
package app.databinding;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import io.reactivex.Observable;

public class FlowStateTracker {

    private WalletPaymentPresenter gateway;


    public FlowStateTracker(WalletPaymentPresenter gateway) {
        this.gateway = gateway;
    }

    public Observable<FlowState> requestFlowState(String path, String body, int requestType) {
        // The gateway takes the arguments in a different order: body first, then path.
        return gateway.startWalletPayment(body, path, requestType);
    }

    public void trackEvent(NewEvents eventType, EventTracker... trackers) {
        gateway.trackEvent(eventType, trackers);
    }
}
