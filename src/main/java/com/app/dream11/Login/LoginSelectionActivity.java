/*
 * Maps each flow state to the fragment that handles it and adds that fragment through the fragment
 * helper, tagged with the state's string. handleFlowState returns false for any state not listed.
 * Activity results are passed down to whichever fragment is currently on top.
 */
package com.app.dream11.Login;

import android.content.Intent;
import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Login.ui.EnterMobileNumberFor2FAFragment;
import com.app.dream11.Login.ui.EnterOTPForMobileVerificationFor2FAFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11Pro.R;

import app.databinding.AuthPresenter;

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
                // A two-factor login (AuthPresenter.loginWithPassword) asks a user with no verified number for one.
                if (flowState.containsKey(AuthPresenter.TWO_FACTOR_KEY)) {
                    return show(new EnterMobileNumberFor2FAFragment(), flowState);
                }
                // Unlike show, this branch adds the factory's fragment without setting the flow
                // state on it.
                getFragmentHelper().addFragment(EnterMobileNumberFragment.factory.newInstance(),
                        flowState.getFlowState().getString());
                return true;
            case ACTION_VERIFY_OTP:
                // The two-factor login's OTP state (AuthPresenter.createOtpFlowState) carries the attempts left.
                if (flowState.containsKey(EnterOTPForMobileVerificationFor2FAFragment.remainingAttemptKey)) {
                    return show(new EnterOTPForMobileVerificationFor2FAFragment(), flowState);
                }
                // Here the flow state is passed to the factory and then set again by show.
                return show(EnterOTPForMobileVerificationFragment.factory.newInstance(flowState), flowState);
            case LOGIN_SELECTION:
                return show(new LoginFragment(), flowState);
            case LOGIN:
                return show(new EnterPasswordFragment(), flowState);
            case REGISTRATION:
            // Both registration states fall through to the same RegisterFragment, each with its
            // own flow state.
            case REFERRAL_REGISTRATION:
                return show(new RegisterFragment(), flowState);
            case SUBMIT_OTP_FOR_LOGIN:
                return show(new OtpSubmitFragment(), flowState);
            case NEW_FORGOT_PASSWORD:
                return show(new NewForgotPasswordFragment(), flowState);
            // Returning false tells the caller this activity did not handle the state.
            default:
                return false;
        }
    }

    /** Sign-in screens answer this activity; the page on top takes the answer on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseFragment current = getFragmentHelper().getCurrentFragment();
        // With no fragment on top the result is dropped.
        if (current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean show(BaseFragment fragment, FlowState flowState) {
        // The flow state is set before the fragment is added, so it is in place when the
        // fragment's lifecycle starts.
        fragment.setFlowState(flowState);
        getFragmentHelper().addFragment(fragment, flowState.getFlowState().getString());
        return true;
    }
}
