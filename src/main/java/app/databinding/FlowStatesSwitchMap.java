/*
 * Array indexed by FlowStates ordinal that gives a case number: ACTION_VERIFY_MOBILE_NUMBER is 1,
 * ACTION_VERIFY_OTP is 2, and every other state stays 0.
 */
package app.databinding;

import com.app.dream11.Utils.FlowStates;

public final class FlowStatesSwitchMap {
    public static final int[] $SwitchMap$com$app$dream11$Utils$FlowStates = new int[FlowStates.values().length];

    static {
        $SwitchMap$com$app$dream11$Utils$FlowStates[FlowStates.ACTION_VERIFY_MOBILE_NUMBER.ordinal()] = 1;
        $SwitchMap$com$app$dream11$Utils$FlowStates[FlowStates.ACTION_VERIFY_OTP.ordinal()] = 2;
    }
}
