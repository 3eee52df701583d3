package com.app.dream11.Login;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11Pro.R;

/**
 * Hosts the login, registration and mobile verification screens.
 */
public class LoginSelectionActivity extends BaseActivity {
    public static final String EXTRA_SOURCE = "source";
    public static final String SOURCE_LEAGUE_JOIN = "league_join";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
    }

    @Override
    protected boolean handleFlowState(FlowState flowState) {
        switch (flowState.getFlowState()) {
            case ACTION_VERIFY_MOBILE_NUMBER:
                getFragmentHelper().addFragment(EnterMobileNumberFragment.factory.newInstance(),
                        flowState.getFlowState().getString());
                return true;
            case ACTION_VERIFY_OTP:
                getFragmentHelper().addFragment(EnterOTPForMobileVerificationFragment.factory.newInstance(flowState),
                        flowState.getFlowState().getString());
                return true;
            default:
                return false;
        }
    }
}
