/*
 * Lets a screen report loading, refresh, data, empty, error, flow-state, completion, cancellation
 * and dismissal events to whoever implements it.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Social.Model.EmptyStateVm;

public interface ScreenCallback {
    void onCancel();

    void onComplete();

    void onDataLoaded(Subscriber subscriber);

    void onDismiss();

    void onEmptyState(EmptyStateVm emptyStateVm);

    void onError(Throwable th);

    void onFlowStateChanged(FlowState flowState);

    void onHideLoading();

    void onRefresh();

    void onShowLoading();
}
