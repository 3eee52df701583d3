/*
 * Single-method callback that performs an action given a FlowState.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;

public interface FlowOperation {
    void performFlowOperation(FlowState flow);
}
