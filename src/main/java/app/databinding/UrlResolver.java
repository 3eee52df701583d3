/*
 * Gives callers one entry point to app flow states kept by four components from the application's
 * feature manager. observeFlowStates merges the state-change streams of the auth presenter, deep
 * link manager and contest flow manager into one stream. Pending checks, lookups by URL, verified
 * and current state, and reset all go to the deep link manager. setFlowState hands a state to the
 * contest repository.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.FlowState;

import io.reactivex.Observable;

public class UrlResolver {

  private AuthPresenter mainFlow = DreamApplication.getInstance().getFeatureManager().getAuthPresenter();
  private DeepLinkManager flowStateCache = DreamApplication.getInstance().getFeatureManager().getDeepLinkManager();
  private ContestFlowManager contestFlow = DreamApplication.getInstance().getFeatureManager().getContestFlowManager();
  private ContestRepository flowStateStore = DreamApplication.getInstance().getFeatureManager().getContestRepository();

  public UrlResolver() {
    mainFlow = DreamApplication.getInstance().getFeatureManager().getAuthPresenter();
  }

  public Observable<FlowState> observeFlowStates() {
    // Events from all three sources arrive in one stream, interleaved in the order they are
    // emitted.
    return mainFlow.subcribeFlowStateChange()
        .mergeWith(flowStateCache.subcribeFlowStateChange())
        .mergeWith(contestFlow.subcribeFlowStateChange());
  }

  public boolean isFlowActive() {
    return flowStateCache.isDeepLinkPending();
  }

  public Observable<FlowState> observeFlowState(String flowState) {
    return flowStateCache.getFlowStateForUrl(flowState);
  }
  public Observable<FlowState> getFlowState() {
    // Asks the deep link manager for its flow state, passing false as the verification flag.
    return flowStateCache.getFlowStateWithVerification(false);
  }

  public void clearFlowState() {
    flowStateCache.resetDeepLink();
  }

  public Observable<FlowState> observeCurrentFlowState() {
    return flowStateCache.getCurrentFlowState();
  }

  public void setFlowState(FlowState state) {
    flowStateStore.handleFlowState(state);
  }

}
