/*
 * A fresh FlowStateManager is built on each call, and the calling thread blocks until its first
 * FlowState arrives.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;

/**
 * The screen for the current login and deep link, read at once.
 */
public class FlowStateProvider {
    public FlowState getCurrentFlowState() {
        return new FlowStateManager().observeFlowState().blockingFirst();
    }
}
