/*
 * Both flow-state queries go to the DeepLinkManager taken from FeatureManager when this object is
 * built: the current state with no argument, or the state a given url leads to.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;

import io.reactivex.Observable;

/**
 * Where the app goes next: the screen for the current login and deep link, or for a link's url.
 */
public class FlowStateManager {
    private final DeepLinkManager deepLinkManager = FeatureManager.getInstance().getDeepLinkManager();

    public Observable<FlowState> observeFlowState() {
        return deepLinkManager.getCurrentFlowState();
    }

    public Observable<FlowState> observeFlowState(String url) {
        return deepLinkManager.getFlowStateForUrl(url);
    }
}
