/*
 * Generic result a feature hands to a screen: an optional FlowState, a typed value and a success
 * flag, all changeable through setters.
 */
package com.app.dream11.Model;

/**
 * What a feature hands back to its screen: the state to move to, if any, a value and whether the
 * action succeeded.
 */
public class FeatureResponse<T> {
    private FlowState flowState;
    private T response;
    private boolean success;

    /**
     * Leaves success false and the other two null.
     */
    public FeatureResponse() {
    }

    /**
     * Sets success to true with no value; use the three-argument form to report failure or carry a
     * value.
     */
    public FeatureResponse(FlowState flowState) {
        this.flowState = flowState;
        this.success = true;
    }

    public FeatureResponse(FlowState flowState, T response, boolean success) {
        this.flowState = flowState;
        this.response = response;
        this.success = success;
    }

    public FlowState getFlowState() {
        return flowState;
    }

    public void setFlowState(FlowState flowState) {
        this.flowState = flowState;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
