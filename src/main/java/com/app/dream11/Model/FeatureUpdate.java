/*
 * Pairs an EventType, fixed at construction, with a source FlowStates that is set afterwards and
 * stays null until then.
 */
package com.app.dream11.Model;

import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.event.EventType;

/**
 * A change one feature posts for the screens that listen, with the screen it came from.
 */
public class FeatureUpdate {
    private final EventType eventType;
    /**
     * Not final, unlike eventType, so the sender can tag the source after building the update.
     */
    private FlowStates sourceFlowState;

    public FeatureUpdate(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public FlowStates getSourceFlowState() {
        return sourceFlowState;
    }

    public void setSourceFlowState(FlowStates sourceFlowState) {
        this.sourceFlowState = sourceFlowState;
    }
}
